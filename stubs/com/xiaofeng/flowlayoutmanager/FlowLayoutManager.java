// Stand-in for com.xiaofeng.flowlayoutmanager.FlowLayoutManager of the FlowLayoutManager library
// (not served by Maven Central): a RecyclerView layout manager that places items left to right and
// starts a new row when the next item does not fit, scrolling vertically. Only the members the
// project calls (the no-argument constructor) plus the layout manager's own work.
package com.xiaofeng.flowlayoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** Where each item sits in the whole content, margins included, before scrolling. */
    private final List<Rect> itemFrames = new ArrayList<>();
    private int contentHeight;
    private int scrollOffset;

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            itemFrames.clear();
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        itemFrames.clear();

        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            itemFrames.add(new Rect(x, y, x + width, y + height));
            x += width;
            rowHeight = Math.max(rowHeight, height);
            recycler.recycleView(view);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        fill(recycler);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int newOffset = Math.max(0, Math.min(scrollOffset + dy, maxOffset));
        int consumed = newOffset - scrollOffset;
        if (consumed != 0) {
            scrollOffset = newOffset;
            detachAndScrapAttachedViews(recycler);
            fill(recycler);
            for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
                recycler.recycleView(holder.itemView);
            }
        }
        return consumed;
    }

    /** Adds the items whose frames meet the visible part of the content. */
    private void fill(RecyclerView.Recycler recycler) {
        int top = scrollOffset;
        // While measured for an unbounded height every item is shown, so the view wraps them all.
        int bottom = getHeightMode() == View.MeasureSpec.UNSPECIFIED
                ? contentHeight : scrollOffset + getHeight();
        for (int i = 0; i < itemFrames.size(); i++) {
            Rect frame = itemFrames.get(i);
            if (frame.bottom <= top || frame.top >= bottom) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, frame.left, frame.top - scrollOffset, frame.right,
                    frame.bottom - scrollOffset);
        }
    }
}
