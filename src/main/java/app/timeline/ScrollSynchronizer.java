/*
 * Keeps registered scroll views in step: each reports its scroll offsets here, and the change is
 * copied with scrollTo to every other registered view of a type that follows that axis. A guard
 * flag stops the scrollTo calls, which report back here, from setting off further propagation.
 */
package app.timeline;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;

import java.util.ArrayList;

public class ScrollSynchronizer implements ScrollListener {

    /**
     * True only while a change is being copied to peers; nested callbacks caused by those scrollTo
     * calls see it and return at once.
     */
    private volatile boolean syncing;
    private ArrayList<Scrollable> scrollables;

    public ScrollSynchronizer() {
        this.scrollables = new ArrayList<>(4);
        this.syncing = false;
        scrollMode = 1;
    }

    private int scrollMode; // 1 = horizontal, 2 = vertical

    @Override
    public void onScrollChanged(View scrolledView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.syncing) {
            return;
        }
        this.syncing = true;

        int x = scrollX;
        int y = scrollY;
        // A changed x selects horizontal mode even when y changed too; with neither changed
        // nothing is copied.
        if (scrollX != oldScrollX) {
            scrollMode = 1;
        } else if (scrollY != oldScrollY) {
            scrollMode = 2;
        } else {
            this.syncing = false;
            return;
        }

        for (Scrollable view : this.scrollables) {
            // Every registered Scrollable must also be a View, or this cast throws.
            final View scrollable = (View) view;
            if (scrollable == scrolledView) {
                continue; // not the scrolled/source view
            }
            // Peers receive both source offsets; horizontal changes go to HorizontalScrollViews,
            // vertical ones to ScrollViews and ListViews.
            if (scrollMode == 1 && scrollable instanceof HorizontalScrollView) {
                scrollable.scrollTo(x, y);

            } else if (scrollMode == 2 && scrollable instanceof ScrollView) {
                scrollable.scrollTo(x, y);

            } else if (scrollMode == 2 && scrollable instanceof ListView) {
                scrollable.scrollTo(x, y);
            }
        }
        this.syncing = false;
    }

    public void addScrollable(Scrollable scroll) {
        this.scrollables.add(scroll);
        scroll.setScrollListener(this);
    }

}
