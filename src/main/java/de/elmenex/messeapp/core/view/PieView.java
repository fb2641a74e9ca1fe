/*
 * Draws a clock-style pie behind the image to mark a time range on a twelve-hour dial.
 * setTimeRange turns two dates into minutes of the day, angle converts those to canvas degrees,
 * and onDraw paints the background oval and the arc inside bounds. Nothing is drawn until
 * onSizeChanged has set bounds.
 */
package de.elmenex.messeapp.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.StyleableAttrs;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nullable;

public class PieView extends AppCompatImageView {

    private int startAngle;
    private int sweepAngle;
    private RectF bounds;
    private Paint arcPaint;
    private Paint backgroundPaint;

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.attrsRating, 0, 0);
        int arcColor = styled.getColor(StyleableAttrs.attrY, AppUtils.resColor(ColorRes2.pieArc));
        int backgroundColor = styled.getColor(StyleableAttrs.attrX, AppUtils.resColor(android.R.color.transparent));
        styled.recycle();

        // The arc paint uses the colour returned by AppUtils.withAlpha with 0.5, so that, if the
        // result is translucent, the segment onDraw paints twice looks stronger.
        int arcColorAlpha = AppUtils.withAlpha(arcColor, 0.5f);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(arcColorAlpha);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
    }

    private int angle(int minutes) {
        // 720 minutes fill 360 degrees, and subtracting 90 puts midnight and noon at the top,
        // since canvas angle 0 points to three o'clock. Example: 9:30 is 570 minutes, and 570 *
        // 360 / 720 - 90 = 195; integer division drops odd minutes, so 9:31 also gives 195.
        return (minutes * 360) / (12 * 60) - 90;
    }

    public void setAngles(int startAngle, int sweepAngle) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public void setTimeRange(@Nullable Date start, @Nullable Date end) {
        int startMinutes = 0;
        // A null start counts as midnight and a null end as 1440 minutes, so two nulls give angles
        // -90 to 630, a sweep of 720.
        int endMinutes = 24 * 60;

        Calendar calendar = Calendar.getInstance();

        if (start != null) {
            calendar.setTime(start);
            startMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        }

        if (end != null) {
            calendar.setTime(end);
            endMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        }

        int startAngle = angle(startMinutes);
        int endAngle = angle(endMinutes);
        setAngles(startAngle, endAngle - startAngle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bounds != null) {
            canvas.drawOval(bounds, backgroundPaint);
            canvas.drawArc(bounds, startAngle, sweepAngle, true, arcPaint);
            // Draw the part beyond twelve hours a second time
            if (sweepAngle > 360) {
                // Example: 8:00 to 22:00 gives 150 and 570, a sweep of 420; the first arc covers
                // the whole circle, and this second arc of 60 degrees from 150 overlays the part
                // after twelve hours.
                canvas.drawArc(bounds, startAngle, sweepAngle - 360, true, arcPaint);
            }
        }
        // Called last so the image content is drawn on top of the pie.
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        bounds = new RectF(0, 0, w, h);
    }

}
