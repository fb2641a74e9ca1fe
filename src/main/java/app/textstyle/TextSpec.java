package app.textstyle;

import androidx.annotation.StringRes;

import com.mikepenz.materialdrawer.holder.StringHolder;

/**
 * A StringHolder built from literal text or from a string resource id.
 */
public class TextSpec extends StringHolder {

    public TextSpec(CharSequence text) {
        super(text);
    }

    public TextSpec (@StringRes int textRes) {
        super(textRes);
    }


}
