/*
 * Draws a themed divider after each visible list row: below the row in vertical lists, or to its
 * right in horizontal ones. For each row it asks the sectioned adapter for the row's view type and
 * item class. The layout holder that the adapter's delegate supplies for that class gives margins
 * that shift the divider's edges, and a row without a holder gets no divider. Holders are looked
 * up once per class and cached for the life of the decoration.
 */
package de.elmenex.messeapp.core.listengine.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.ListLayoutHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DividerItemDecoration<T> extends RecyclerView.ItemDecoration {

    // view types that never get a divider
    private static final Set<Integer> excludedTypes = new HashSet<>(Arrays.asList(-2, -1, -4));

    /**
     * Caches the delegate's holder per item class, so getEmptyState is called only the first time
     * a class is seen on a drawable row.
     */
    private HashMap<Class<T>, ListLayoutHolder> typeCache = new HashMap<>();

    //分割线资源
    private Drawable divider;
    private int orientation;
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};


    public DividerItemDecoration(Context context, int orientation) {
        // Reads the theme's listDivider drawable; recycle hands the TypedArray back and must
        // follow the read.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        setOrientation(orientation);
    }


    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private ListLayoutHolder getDividerSpec(SectionedListAdapter<T> adapter, int pos) {
        int viewType = adapter.getItemViewType(pos);
        Class<T> clazz = adapter.getItemClass(viewType);
        boolean isDrawable = !excludedTypes.contains(viewType);
        ListLayoutHolder holder = typeCache.get(clazz);

        // The delegate is queried only for view types outside the excluded set that have a known
        // class; otherwise the cached value, or null, is returned as is.
        if (isDrawable && holder == null && clazz != null) {
            holder = adapter.getDelegate().getEmptyState(clazz);
            typeCache.put(clazz, holder);
        }

        return holder;
    }
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        SectionedListAdapter<T> adapter = (SectionedListAdapter<T>) parent.getAdapter();

        if (adapter == null) return;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            int pos = parent.getChildAdapterPosition(child);
            // Children without a current adapter position report NO_POSITION and have no adapter
            // row to look up, so they are skipped.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }

            ListLayoutHolder holder = getDividerSpec(adapter, pos);

            if (holder != null) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicHeight();
                divider.setBounds(left + holder.margins.left, top + holder.margins.top,
                        right + holder.margins.right, bottom + holder.margins.bottom);
                divider.draw(canvas);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        SectionedListAdapter<T> adapter = (SectionedListAdapter<T>) parent.getAdapter();

        if (adapter == null) return;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }

            ListLayoutHolder holder = getDividerSpec(adapter, pos);

            if (holder != null) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Worked example: a child with bottom 200 and bottomMargin 8 gives top 208, and a
                // divider 2 pixels tall gives bottom 210. Holder margins of left 16 and right 0
                // then draw it from the left padding plus 16 to the right padded edge.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left + holder.margins.left, top + holder.margins.top,
                        right + holder.margins.right, bottom + holder.margins.bottom);
                divider.draw(canvas);
            }
        }
    }

    private void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws before
        // the field is set.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
