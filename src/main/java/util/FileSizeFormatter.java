package util;

import android.content.Context;
import android.util.TypedValue;

import java.util.Locale;

/**
 * Pixel and file-size helpers for the edition screens.
 */
public final class FileSizeFormatter {

    private FileSizeFormatter() {}

    /**
     * @return dp converted to whole pixels for the context's display (the fraction is cut off)
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Formats a byte count with one decimal, e.g. 1500000 as "1.5 MB" (si: steps of 1000) or as
     * "1.4 MiB" (steps of 1024).
     */
    public static String formatFileSize(long bytes, boolean si) {
        final int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        final int exp = (int) (Math.log(bytes) / Math.log(unit));
        final String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
