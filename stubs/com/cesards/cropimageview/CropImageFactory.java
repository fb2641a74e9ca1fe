// Stand-in for com.cesards.cropimageview.CropImageFactory of the CropImageView library (not served
// by Maven Central): makes the CropImage that holds the crop matrix of one view.
package com.cesards.cropimageview;

import android.graphics.Matrix;

public class CropImageFactory {

    /**
     * A matrix of the view's own, separate from the one ImageView keeps, so that filling it and
     * passing it to setImageMatrix always counts as a change.
     */
    public CropImage getCropImage(CropImageView imageView) {
        final Matrix matrix = new Matrix();
        return new CropImage() {
            @Override
            public Matrix getMatrix() {
                return matrix;
            }
        };
    }
}
