// Stand-in for com.cesards.cropimageview.CropImage of the CropImageView library (not served by
// Maven Central): gives the matrix that a CropImageView fills and sets as its image matrix.
package com.cesards.cropimageview;

import android.graphics.Matrix;

public interface CropImage {

    Matrix getMatrix();
}
