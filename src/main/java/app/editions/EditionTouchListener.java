/*
 * Turns single taps on a RecyclerView's edition cards into binder clicks. For each intercepted
 * touch it finds the card under the finger and maps it to an adapter position. It then reads that
 * edition from the adapter and passes card and edition to EditionCardBinder.onEditionClick.
 */
package app.editions;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data3.Edition;
import app.hilt.base.EditionsGridFragment;
import de.elmenex.messeapp.core.listengine.recycler.ItemTouchListener;

public class EditionTouchListener extends ItemTouchListener<Edition> {

    private EditionCardBinder binder;
    private EditionsGridFragment.EditionsAdapter editionSource;
    private GestureDetector gestureDetector;

    public EditionTouchListener(Context context, EditionCardBinder binder, EditionsGridFragment.EditionsAdapter editionSource) {
        super(context, null, null);

        this.binder = binder;
        this.editionSource = editionSource;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());

        // The gesture detector returns true only for the event that completes a single tap, so
        // scrolls, long presses and the initial down pass through.
        if (childView != null && this.binder != null && this.gestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(childView);

            // NO_POSITION comes for a child that is being removed or whose adapter change is still
            // pending.
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }

            Edition edition = this.editionSource.getEdition(position);
            this.binder.onEditionClick(childView, edition);

            // Returning true consumes the tap, so the RecyclerView and its children do not also
            // handle it.
            return true;
        }

        return false;
    }

}
