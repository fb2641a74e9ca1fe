/*
 * Receives a SwipeRefreshLayout through attachRefreshLayout.
 */
package app.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshCallback {
    void attachRefreshLayout(SwipeRefreshLayout refreshLayout);
}
