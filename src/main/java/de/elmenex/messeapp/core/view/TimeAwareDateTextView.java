/*
 * Shows a date in a format chosen by XML attributes. The constructor reads a format style, a
 * 24-hour flag and a show-time flag. setDate maps the style to a DateFormat, and setDateText
 * passes the date, the format and the show-time flag to DateUtils.formatRelativeDateWith.
 */
package de.elmenex.messeapp.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.elmenex.messeapp.core.StyleableAttrs;
import de.elmenex.messeapp.core.tools.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeAwareDateTextView extends AppCompatTextView {
    private int dateFormatStyle;
    private boolean use24HourClock;
    private boolean showTime;

    public TimeAwareDateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeAwareDateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.attrsTabs, 0, 0);

        // Without the attribute the style is 4, which setDate maps to the fixed day pattern.
        dateFormatStyle = typedArray.getInt(StyleableAttrs.choiceNone, 4);
        use24HourClock = typedArray.getBoolean(StyleableAttrs.choiceMulti, false);
        showTime = typedArray.getBoolean(StyleableAttrs.choiceSingle, false);
    }

    public void setDateText(Date date, DateFormat format) {
        // Lets callers supply their own format, which bypasses the style attribute; showTime still
        // applies.
        setText(DateUtils.formatRelativeDateWith(date, format, showTime));
    }

    public void setDate(Date date) {
        DateFormat format;

        // styles 0 to 3 pick a predefined format, any other value the fixed day pattern
        switch (dateFormatStyle) {
            case 0:
                format = DateUtils.getFullDateFormat(use24HourClock);
                break;
            case 1:
                format = DateUtils.getMediumDateFormat(use24HourClock);
                break;
            case 2:
                format = DateUtils.createLongDateFormat(use24HourClock, false);
                break;
            case 3:
                format = DateUtils.getShortDateFormat(use24HourClock);
                break;
            default:
                // Short weekday, two-digit day and full month name in the device locale, with no
                // year and no time; use24HourClock has no effect on this pattern.
                format = new SimpleDateFormat("EE, dd. MMMM", Locale.getDefault());
        }

        setDateText(date, format);
    }
}
