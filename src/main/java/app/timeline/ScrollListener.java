/*
 * Callback through which a scrollable view reports new and previous scroll offsets.
 */
package app.timeline;

import android.view.View;

public interface ScrollListener {
    void onScrollChanged(View scrolledView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
