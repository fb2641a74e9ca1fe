/*
 * Builds a two-state background for a TextViewStyle: a pressed shape and a default shape, both
 * taken from the style's drawable resource, coloured from the style and given its corner radius.
 */
package selector;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.mikepenz.materialdrawer.holder.ColorHolder;

import app.textstyle.TextViewStyle;

public class SelectorDrawableBuilder {
    private TextViewStyle shape;

    public SelectorDrawableBuilder(TextViewStyle shape) {
        this.shape = shape;
    }

    public StateListDrawable createSelector(Context context) {
        StateListDrawable states = new StateListDrawable();

        GradientDrawable defaultShape = (GradientDrawable) AppCompatResources.getDrawable(context, shape.getDefaultStyleRes());
        // The pressed shape is a mutated copy made from the constant state, so recolouring it
        // leaves the default shape untouched.
        GradientDrawable pressedShape = (GradientDrawable) defaultShape.getConstantState().newDrawable().mutate();

        ColorHolder.applyToOrTransparent(shape.getBackgroundColor(), context, defaultShape);
        // The pressed colour is the text colour, falling back to the background colour when no
        // text colour is set.
        if (shape.getTextColor() == null) {
            ColorHolder.applyToOrTransparent(shape.getBackgroundColor(), context, pressedShape);
        } else {
            ColorHolder.applyToOrTransparent(shape.getTextColor(), context, pressedShape);
        }

        if (shape.getCornerRadius() != null) {
            defaultShape.setCornerRadius(shape.getCornerRadius().asPixel(context));
            pressedShape.setCornerRadius(shape.getCornerRadius().asPixel(context));
        }

        // The pressed entry has to be added before the wildcard, because StateListDrawable uses
        // the first entry that matches.
        states.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
        states.addState(StateSet.WILD_CARD, defaultShape);

        return states;
    }
}
