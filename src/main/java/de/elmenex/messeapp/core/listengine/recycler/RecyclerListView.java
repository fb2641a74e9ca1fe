/*
 * Extends RecyclerView so that position scrolls go through a DelayedScroller created with this
 * view. scrollToPosition becomes a scheduled, non-instant scroll with delay 500, while scrollTo
 * lets callers pick both instant and delay.
 */
package de.elmenex.messeapp.core.listengine.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.scroll.DelayedScroller;

public class RecyclerListView extends RecyclerView {
    private DelayedScroller scrollHelper = new DelayedScroller(this);

    public RecyclerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RecyclerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void scrollToPosition(int position) {
        scrollHelper.scheduleScroll(position, false, 500);
    }

    public void scrollTo(int position, boolean instant, int delay) {
        scrollHelper.scheduleScroll(position, instant, delay);
    }
}
