/*
 * Vertical counterpart of the synced horizontal view: each change of scroll offset goes to at most
 * one ScrollListener set through setScrollListener, with this view as the source.
 */
package de.elmenex.messeapp.core.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.timeline.ScrollListener;
import app.timeline.Scrollable;

public class SyncedVerticalScrollView extends ScrollView implements Scrollable {
    private ScrollListener scrollListener = null;

    public SyncedVerticalScrollView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    public ScrollListener getScrollListener() {
        return this.scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Until a listener is set, or after null is set, scroll changes stay local to this view.
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}
