/*
 * Wraps one or two drawables in a StateListDrawable whose tint follows the selected state. When
 * state_selected is present, the selected colour is applied with SRC_IN, which fills the
 * drawable's opaque shape with that colour; otherwise the normal colour is used. The filter is set
 * anew on every state change.
 */
package ui.selector;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

@SuppressLint("InlinedApi")
public class SelectedColorDrawable extends StateListDrawable {

    private int normalColor;
    private int selectedColor;

    public SelectedColorDrawable(Drawable drawable, int normalColor, int selectedColor) {
        // Mutierte Instanz verwenden, damit der Farbfilter nicht den geteilten Zustand anderer Drawables verändert.
        Drawable mutatedDrawable = drawable.mutate();
        // With one drawable for both states, only the colour filter tells them apart. The empty
        // state set matches any state, so it is added last, because the first matching entry wins.
        addState(new int[] { android.R.attr.state_selected }, mutatedDrawable);
        addState(new int[] { }, mutatedDrawable);
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public SelectedColorDrawable(Drawable drawable, Drawable selectedDrawable, int normalColor, int selectedColor) {
        Drawable mutatedDrawable = drawable.mutate();
        Drawable selectedMutatedDrawable = selectedDrawable.mutate();
        addState(new int[] { android.R.attr.state_selected }, selectedMutatedDrawable);
        addState(new int[] { }, mutatedDrawable);
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public boolean isStateful() {
        // Stateful um mehrere Farb-Zustände zu haben.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean stateSelected = false;
        // Scans the whole set, so a selected view that is also pressed or focused still gets the
        // selected colour.
        for (int i : stateSet) {
            if (i == android.R.attr.state_selected) {
                stateSelected = true;
            }
        }
        if (stateSelected) {
            // Farbe für den selected Zustand
            super.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
        } else {
            super.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN);
        }
        // The parent then switches to the drawable for the new state and reports whether anything
        // changed.
        return super.onStateChange(stateSet);
    }

}
