package app.textstyle;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.mikepenz.materialdrawer.holder.ColorHolder;

/**
 * A ColorHolder set either from a color int or from a color resource id.
 */
public class ColorSpec extends ColorHolder {

    public static ColorSpec fromColor (@ColorInt int color) {
        ColorSpec colorSpec = new ColorSpec();
        colorSpec.setColorInt(color);
        return colorSpec;
    }

    public static ColorSpec fromColorRes (@ColorRes int res) {
        ColorSpec spec = new ColorSpec();
        spec.setColorRes(res);
        return spec;
    }
}
