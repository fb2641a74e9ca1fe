/*
 * Gives every RecyclerView item 15 dp of space below and to the right, converted to pixels with
 * the stored context.
 */
package app.editions;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.FileSizeFormatter;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public SpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and left offsets stay zero, so the first row and column sit flush with the list's
        // edges.
        outRect.bottom = FileSizeFormatter.dpToPx(this.context, 15.0F);
        outRect.right = FileSizeFormatter.dpToPx(this.context, 15.0F);
    }

}
