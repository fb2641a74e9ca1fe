package app.textstyle;

import androidx.annotation.Dimension;

import holder.DimensionValue;

/**
 * A DimensionValue set either in dp or in raw pixels through these two factories.
 */
public class DimensionSpec extends DimensionValue {

    public static DimensionSpec fromDp (@Dimension(unit = Dimension.DP) int dp) {
        DimensionSpec dim = new DimensionSpec();
        dim.setDp(dp);
        return dim;
    }

    public static DimensionSpec fromPx (@Dimension(unit = Dimension.PX) int px) {
        DimensionSpec dim = new DimensionSpec();
        dim.setPx(px);
        return dim;
    }
}
