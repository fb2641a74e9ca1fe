// Stand-in for com.cesards.cropimageview.CropImageView of the CropImageView library (not served by
// Maven Central): an ImageView holding a crop type. Only the members the project calls; the
// project's own subclass computes the crop matrix.
package com.cesards.cropimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** Where the image is anchored when it is cropped to fill the view; NONE leaves it unscaled. */
    public enum CropType {
        NONE(-1),
        LEFT_TOP(0),
        LEFT_CENTER(1),
        LEFT_BOTTOM(2),
        RIGHT_TOP(3),
        RIGHT_CENTER(4),
        RIGHT_BOTTOM(5),
        CENTER_TOP(6),
        CENTER_BOTTOM(7);

        private final int crop;

        CropType(int crop) {
            this.crop = crop;
        }

        /** The value stored for this type in layout attributes. */
        public int getCrop() {
            return crop;
        }

        /** The type stored under the given value, NONE for an unknown one. */
        public static CropType get(int crop) {
            for (CropType type : values()) {
                if (type.crop == crop) {
                    return type;
                }
            }
            return NONE;
        }
    }

    private CropType cropType = CropType.NONE;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CropType getCropType() {
        return cropType;
    }

    public void setCropType(CropType cropType) {
        if (cropType == null) {
            throw new NullPointerException();
        }
        if (this.cropType != cropType) {
            this.cropType = cropType;
            setScaleType(cropType == CropType.NONE ? ScaleType.FIT_CENTER : ScaleType.MATRIX);
            requestLayout();
            invalidate();
        }
    }
}
