package app.textstyle;

import androidx.annotation.StringRes;

import holder.TextValue;

/**
 * A TextValue built from literal text or from a string resource id.
 */
public class TextSpec extends TextValue {

    public TextSpec(CharSequence text) {
        super(text);
    }

    public TextSpec (@StringRes int textRes) {
        super(textRes);
    }


}
