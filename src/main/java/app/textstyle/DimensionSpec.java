package app.textstyle;

import androidx.annotation.Dimension;

import com.mikepenz.materialdrawer.holder.DimenHolder;

/**
 * A DimenHolder set either in dp or in raw pixels through these two factories.
 */
public class DimensionSpec extends DimenHolder {

    public static DimensionSpec fromDp (@Dimension(unit = Dimension.DP) int dp) {
        DimensionSpec dim = new DimensionSpec();
        dim.setDp(dp);
        return dim;
    }

    public static DimensionSpec fromPx (@Dimension(unit = Dimension.PX) int px) {
        DimensionSpec dim = new DimensionSpec();
        dim.setPixel(px);
        return dim;
    }
}
