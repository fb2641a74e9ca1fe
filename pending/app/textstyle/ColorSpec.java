package app.textstyle;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import holder.ColorValue;

/**
 * A ColorValue set either from a color int or from a color resource id.
 */
public class ColorSpec extends ColorValue {

    public static ColorSpec fromColor (@ColorInt int color) {
        ColorSpec colorSpec = new ColorSpec();
        colorSpec.setColor(color);
        return colorSpec;
    }

    public static ColorSpec fromColorRes (@ColorRes int res) {
        ColorSpec spec = new ColorSpec();
        spec.setColorRes(res);
        return spec;
    }
}
