package app.layout;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollBounds {
    /**
     * Provides Information about the Scrolling constraints
     * of the RecyclerView this LayoutManger is attached to.
     */

    RecyclerView.LayoutManager layoutManager;

    RecyclerView recyclerView;

    public ScrollBounds(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView){
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }



    /** Collection of static helpers that validate
     *  Coordinates and constraints that relate to the scroll bounds
     */
    public static boolean hasItems(Slot activeSlot) {
        // Only a positive count counts as having items; zero or a negative count means empty.
        return activeSlot.count > 0;
    }

    /**
     * True when the next item of width itemWidth would not fit. leftOrRight is the cursor's
     * current edge: the left edge for LEFT slots, the right edge for RIGHT slots.
     */
    public static boolean isOutOfBounds(int leftOrRight, int itemWidth, int leftBoundary, int rightBoundary, SlotCursor cursor) {
        //First Check for cursor validity
        if (hasItems(cursor.slot) && cursor.index == cursor.slot.count) {
            return true;
        }

        boolean out = true;
        switch (cursor.slot.alignment) {
            case LEFT:
                // The item grows rightwards; for example left 100 plus width 50 fits a right
                // boundary of 150 exactly, but not 149.
                out = !(leftOrRight + itemWidth <= rightBoundary);
                break;

            case RIGHT:
                // The item grows leftwards from the right edge; for example 300 minus 50 fits down
                // to a left boundary of 250.
                out = !(leftOrRight - itemWidth >= leftBoundary);
                break;
        }
        return out;
    }


    /**
     * Gets the position at which the cursor's slot starts.
     * {@link Alignment#LEFT} aligned slots start at the left bound, slots with
     * {@link Alignment#RIGHT} start at the right bound, both at the top bound.
     */
    public Point getAnchorPoint(SlotCursor cursor) {
        switch (cursor.slot.alignment) {
            case LEFT:
                return new Point(getLeftBound(), getTopBound());

            case RIGHT:
                return new Point(getRightBound(), getTopBound());
        }
        // Only reached if the switch matches no case; falls back to the LEFT anchor.
        return new Point(getLeftBound(), getTopBound());
    }

    public int getLeftBound() {
        // The left padding is read from the RecyclerView, while the right and top padding come
        // from the layout manager.
        return recyclerView.getPaddingLeft();
    }

    public int getRightBound() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    public int getTopBound() {
        return layoutManager.getPaddingTop();
    }


    public int getAvailableWidth() {
        // For example a width of 1080 with 16 padding on each side gives 1048.
        return getRightBound() - getLeftBound();
    }
}
