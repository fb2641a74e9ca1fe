/*
 * Runs one pending scroll of a RecyclerListView on the main thread after a delay. scheduleScroll
 * replaces any earlier pending request, so only the most recent position is used. PendingScroll
 * then either animates the item to the top of the list or jumps there at once.
 */
package app.scroll;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import de.elmenex.messeapp.core.listengine.recycler.RecyclerListView;

public class DelayedScroller {
    private RecyclerListView recyclerView;
    private PendingScroll pendingScroll;
    private Handler handler;

    public DelayedScroller(RecyclerListView recyclerView) {
        this.recyclerView = recyclerView;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * delay is in milliseconds, and the scroll flag selects smooth scrolling. A call made within
     * the delay cancels the earlier request.
     */
    public void scheduleScroll(int position, boolean scroll, int delay) {
        if (pendingScroll != null) {
            handler.removeCallbacks(pendingScroll);
        }
        pendingScroll = new PendingScroll(position, scroll);
        handler.postDelayed(pendingScroll, delay);
    }

    private class PendingScroll implements Runnable {
        private int position;
        private boolean smooth;

        private PendingScroll(int position, boolean smooth) {
            this.position = position;
            this.smooth = smooth;
        }

        @Override
        public void run() {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (smooth) {
                RecyclerView.SmoothScroller smoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            @Override
                            protected int getVerticalSnapPreference() {
                                // SNAP_TO_START makes the animation end with the target item
                                // aligned to the start of the list.
                                return SNAP_TO_START;
                            }
                        };
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
            } else {
                // A LinearLayoutManager can place the item flush with the top edge at offset 0;
                // other managers only scroll until the item is visible.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else {
                    layoutManager.scrollToPosition(position);
                }
            }
        }
    }
}
