/*
 * Holds style values for a TextView and applies background, text color, padding and minimum width
 * in one pass. Setters return this, so calls can be chained before apply or applyStyle. Padding
 * starts at 3dp horizontal and 2dp vertical, and minimum width at 20dp. These are converted to
 * pixels against the view's context each time a style is applied.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.core.view.ViewCompat;

import app.list2.DrawableResources;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import selector.SelectorDrawableBuilder;

public class TextViewStyle {

    private int defaultStyleRes = DrawableResources.ICON_PRIMARY;
    private ColorSpec backgroundColor;
    private DimensionSpec cornerRadius;
    private DimensionSpec verticalPadding;
    private DimensionSpec horizontalPadding;
    private ColorStateList textColors;
    private ColorSpec textFill;
    private DimensionSpec minWidth;
    private ColorSpec textColor;
    private Drawable background;

    public ColorSpec getBackgroundColor() {
        return backgroundColor;
    }

    public ColorSpec getTextColor() {
        return textColor;
    }

    public DimensionSpec getCornerRadius() {
        return cornerRadius;
    }

    public int getDefaultStyleRes() {
        return defaultStyleRes;
    }

    public TextViewStyle() {
        verticalPadding = DimensionSpec.fromDp(2);
        horizontalPadding = DimensionSpec.fromDp(3);
        minWidth = DimensionSpec.fromDp(20);
    }

    public void apply(TextView view) {
        applyStyle(view, null);
    }

    /**
     * With no explicit background Drawable, a new SelectorDrawableBuilder is created from this
     * style on each call to build the view's background.
     */
    public void applyStyle(TextView view, ColorStateList fallbackColor) {
        Context context = view.getContext();
        if (background == null) {
            SelectorDrawableBuilder builder = new SelectorDrawableBuilder(this);
            Drawable selector = builder.createSelector(context);
            ViewCompat.setBackground(view, selector);
        } else {
            ViewCompat.setBackground(view, background);
        }

        // Text color precedence is textFill, then textColors, then the caller's fallbackColor.
        // With none set, the view keeps its current color; apply passes a null fallback.
        if (textFill != null) {
            ColorHolder.applyToOr(textFill, view, null);
        } else if (textColors != null) {
            view.setTextColor(textColors);
        } else if (fallbackColor != null) {
            view.setTextColor(fallbackColor);
        }

        // Converted per call, so the same style gives the right pixel sizes at any screen density;
        // for example, 3dp is 9px on a 3x screen.
        int horizontal = horizontalPadding.asPixel(context);
        int vertical = verticalPadding.asPixel(context);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        view.setMinWidth(minWidth.asPixel(context));
    }

    public TextViewStyle setBackgroundColor (@ColorInt int color) {
        backgroundColor = ColorSpec.fromColor(color);
        return this;
    }

    /**
     * @param cornerRadiusDp corner radius in dp
     */
    public TextViewStyle setCornerRadius (@Dimension(unit = Dimension.DP) int cornerRadiusDp) {
        // Stored in dp; applyStyle does not read it directly, and it is exposed through
        // getCornerRadius.
        cornerRadius = DimensionSpec.fromDp(cornerRadiusDp);
        return this;
    }

    /**
     * @param minimumWidthPx minimum width in px
     */
    public TextViewStyle setMinWidth (@Dimension(unit = Dimension.PX) int minimumWidthPx) {
        // Unlike the padding setter, this takes raw pixels, so setMinWidth(20) gives 20px rather
        // than the 20dp default.
        minWidth = DimensionSpec.fromPx(minimumWidthPx);
        return this;
    }

    /**
     * @param horizontalPaddingDp horizontal padding in dp for each side
     */
    public TextViewStyle setHorizontalPadding (@Dimension(unit = Dimension.DP) int horizontalPaddingDp) {
        horizontalPadding = DimensionSpec.fromDp(horizontalPaddingDp);
        return this;
    }

    public TextViewStyle setTextFill (@ColorInt int fill) {
        textFill = ColorSpec.fromColor(fill);
        return this;
    }
}
