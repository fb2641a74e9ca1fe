/*
 * Renders one glyph character from a typeface as a Drawable. The constructor fixes the character,
 * the typeface and a black anti-aliased fill paint. The chained setters change the size or the
 * colour and ask for a redraw. draw() takes the text size from the current bounds on every call,
 * so the glyph follows whatever bounds a host sets.
 */
package icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fonts.GlyphStyle;

/**
 * Draws the character of a glyph in its icon font, centred and filling the drawable's bounds.
 * Size and colour are set with the chained setters.
 */
public class IconDrawable extends Drawable {

    /** The size standardSize() sets, in dp. */
    private static final int STANDARD_SIZE_DP = 24;

    private final Context context;
    private final String text;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays -1 until a size setter runs; the intrinsic width and height report it, and -1 tells
     * layouts the drawable has no intrinsic size.
     */
    private int size = -1;

    public IconDrawable(Context context, GlyphStyle icon) {
        this.context = context;
        this.text = String.valueOf(icon.getCharacter());
        paint.setTypeface(icon.getTypeface().load(context));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setUnderlineText(false);
        paint.setColor(0xFF000000);
    }

    public IconDrawable standardSize() {
        return sizeDp(STANDARD_SIZE_DP);
    }

    public IconDrawable sizeDp(int sizeDp) {
        // Converts dp with the screen density and truncates, e.g. 24 dp at density 2.0 gives 48 px
        // and 24 dp at 1.5 gives 36 px.
        return sizePx((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, context.getResources().getDisplayMetrics()));
    }

    public IconDrawable sizePx(int sizePx) {
        size = sizePx;
        // The bounds are set to the square as well, so the drawable draws at this size even before
        // a host assigns bounds.
        setBounds(0, 0, sizePx, sizePx);
        invalidateSelf();
        return this;
    }

    public IconDrawable color(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The text size equals the bounds height, so the glyph scales with whatever bounds are
        // current at draw time.
        paint.setTextSize(bounds.height());
        Rect textBounds = new Rect();
        // Only the first character of text is measured.
        paint.getTextBounds(text, 0, 1, textBounds);
        // Puts the centre of the glyph's measured box on the centre of the bounds: bounds 0 to 48
        // (centre 24) and text bounds -30 to 0 (centre -15) give a baseline at 39.
        float baseline = bounds.exactCenterY() - textBounds.exactCenterY();
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because anti-aliased edges and setAlpha leave partly transparent
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
