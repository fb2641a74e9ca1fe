/*
 * Turns touches on a RecyclerView into item gestures for a sectioned adapter. Each intercepted
 * touch first records which child lies under it, then feeds a GestureDetector. The detector's
 * handler maps that child back to an adapter item. A long press calls the adapter's
 * handleItemClick, and a single tap up in selection mode calls toggleOrReset. The handler's target
 * fields are shared state, overwritten on every intercepted event, so callbacks act on the child
 * found for the latest event.
 */
package de.elmenex.messeapp.core.listengine.recycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchListener<T> implements RecyclerView.OnItemTouchListener {
    public interface ItemClickCallback<T> {
        void onItemPress(View view, T entity);
    }

    private GestureDetector detector;
    private SectionedListAdapter<T> adapter;
    private ItemClickCallback<T> listener;

    private GestureHandler gestureHandler;

    public ItemTouchListener(Context context, ItemClickCallback<T> listener, SectionedListAdapter<T> adapter) {
        this.listener = listener;
        this.adapter = adapter;

        this.gestureHandler = new GestureHandler();
        this.detector = new GestureDetector(context, gestureHandler);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView parent, MotionEvent e) {
        // Touches on empty space, or any touch while the listener is null, are not intercepted and
        // never reach the detector, so no gesture fires for them.
        View childView = parent.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && listener != null) {
            // Offsets of the touch inside the child; a touch at x 150 over a child at x 100 stores
            // 50.
            float relX = e.getX() - childView.getX();
            float relY = e.getY() - childView.getY();

            gestureHandler.setTarget(parent, childView, relX, relY);

            // The target must be set before this call, because the detector can invoke handler
            // callbacks while processing the event.
            return detector.onTouchEvent(e);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView parent, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


    class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        private RecyclerView parent;
        private View touchedChild;
        private float downX;
        private float downY;

        /**
         * Maps the touched child to an adapter item. Extra rows, a null index, a negative index,
         * or an index at or past the size of items all yield null, so callers skip the gesture.
         */
        private T getItemAtTouch() {
            if (parent != null && touchedChild != null) {
                int pos = parent.getChildAdapterPosition(touchedChild);

                if (adapter.isExtraPosition(pos)) {
                    return null;
                } else {
                    Integer itemIndex = adapter.toItemIndex(pos);
                    if (itemIndex != null && itemIndex >= 0 && adapter.items.size() > itemIndex) {
                        // not out of bounds, return item
                        return adapter.items.get(itemIndex);
                    }
                }
            }
            return null;
        }

        void setTarget(RecyclerView parent, View touchedChild, float downX, float downY) {
            this.parent = parent;
            this.touchedChild = touchedChild;
            this.downX = downX;
            this.downY = downY;
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            return super.onContextClick(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);

            T item = getItemAtTouch();
            if(item != null) {
                int pos = parent.getChildAdapterPosition(touchedChild);
                adapter.handleItemClick(touchedChild, item, pos);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (adapter.isSelectionMode()) {
                T item = getItemAtTouch();
                if (item != null) {
                    int pos = parent.getChildAdapterPosition(touchedChild);
                    adapter.toggleOrReset(touchedChild, item, pos);
                }
            }
            return super.onSingleTapUp(e);
        }
    }
}
