package de.elmenex.messeapp.core.listengine.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast scroll handle beside a sectioned list: dragging the handle scrolls the list to the same
 * relative position, and the bubble shows the section title of that position when the adapter is
 * a {@link SectionTitleProvider}.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    /** Gives the title shown in the bubble for an adapter position. */
    public interface SectionTitleProvider {
        String getSectionTitle(int position);
    }

    private RecyclerView recyclerView;
    private TextView bubble;
    private View handle;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (handle == null || handle.isSelected()) {
                return;
            }
            int offset = rv.computeVerticalScrollOffset();
            int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
            setHandlePosition(range > 0 ? (float) offset / range : 0f);
        }
    };

    public RecyclerViewFastScroller(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    /** Inflates the scroller layout and takes its bubble and handle views. */
    public void setViewsToUse(@LayoutRes int layoutRes, @IdRes int bubbleId, @IdRes int handleId) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        bubble = findViewById(bubbleId);
        handle = findViewById(handleId);
        if (bubble != null) {
            bubble.setVisibility(INVISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the handle starts a drag.
                if (handle == null || event.getX() < handle.getX() - handle.getPaddingLeft()) {
                    return false;
                }
                handle.setSelected(true);
                if (bubble != null) {
                    bubble.setVisibility(VISIBLE);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                float proportion = getHeight() > 0 ? event.getY() / getHeight() : 0f;
                proportion = Math.max(0f, Math.min(1f, proportion));
                setHandlePosition(proportion);
                scrollListTo(proportion);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handle != null) {
                    handle.setSelected(false);
                }
                if (bubble != null) {
                    bubble.setVisibility(INVISIBLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollListTo(float proportion) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int itemCount = adapter.getItemCount();
        if (itemCount == 0) {
            return;
        }
        int position = Math.min(itemCount - 1, (int) (proportion * itemCount));
        recyclerView.scrollToPosition(position);
        if (bubble != null && adapter instanceof SectionTitleProvider) {
            bubble.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
        }
    }

    private void setHandlePosition(float proportion) {
        int height = getHeight();
        if (handle != null) {
            int handleHeight = handle.getHeight();
            handle.setY(Math.max(0, Math.min(height - handleHeight, (int) ((height - handleHeight) * proportion))));
        }
        if (bubble != null) {
            int bubbleHeight = bubble.getHeight();
            bubble.setY(Math.max(0, Math.min(height - bubbleHeight, (int) ((height - bubbleHeight) * proportion))));
        }
    }
}
