package text;

import android.content.Context;

import androidx.annotation.StringRes;

import de.elmenex.messeapp.core.tools.AppUtils;

import java.text.Normalizer;

/**
 * String helpers shared by the parsers and lists.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" and whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** Decodes the escapes of a parsed value; null stays null. */
    public static String unescape(String text) {
        return text == null ? null : AppUtils.unescapeText(text);
    }

    /** Trims a parsed value; null stays null. */
    public static String cleanText(String text) {
        return text == null ? null : text.trim();
    }

    /** Removes accents and other combining marks, so "Ärzte" becomes "Arzte". */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /** Joins the non-null parts. */
    public static String concat(String... parts) {
        StringBuilder result = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                result.append(part);
            }
        }
        return result.toString();
    }

    public static String getString(Context context, @StringRes int resId) {
        return context.getString(resId);
    }
}
