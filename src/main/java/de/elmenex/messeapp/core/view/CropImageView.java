/*
 * Positions the drawable by a crop type through an image matrix, on top of the size capping
 * inherited from ScaleImageView. The crop type is read from XML in the constructor or set later.
 * Each time the frame is set while a drawable is present, updateCropMatrix scales the drawable to
 * cover the padded content area and shifts it along the overflowing axis using horizontalOffset or
 * verticalOffset. cropHelper only supplies the Matrix instance that is filled and applied.
 */
package de.elmenex.messeapp.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cesards.cropimageview.CropImage;
import com.cesards.cropimageview.CropImageFactory;

import de.elmenex.messeapp.core.StyleableAttrs;

public class CropImageView extends ScaleImageView {

    private CropType cropType = CropType.NONE;
    private CropImage cropHelper;

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initCropHelper();
    }

    private void updateCropMatrix() {
        int wPadding = getPaddingLeft() + getPaddingRight();
        int hPadding = getPaddingTop() + getPaddingBottom();
        int w = getWidth() - wPadding;
        int h = getHeight() - hPadding;
        // Nothing is done for NONE or before the view has a positive content size, so the image
        // matrix is left as it was.
        if (cropType != CropType.NONE && h > 0 && w > 0) {
            Matrix matrix = cropHelper.getMatrix();

            int dw = getDrawable().getIntrinsicWidth();
            float dh = (float) getDrawable().getIntrinsicHeight();
            float scaleW = ((float) h) / dh;
            float scaleH = ((float) w) / ((float) dw);

            // Taking the larger ratio makes the image cover both dimensions. Example: content 200
            // x 100 and drawable 100 x 100 give scaleW 1, scaleH 2, scale 2 and an image of 200 x
            // 200; scaleH is larger, so only the vertical offset applies, -100 for CENTER_BOTTOM
            // and -50 for LEFT_CENTER.
            float scale = scaleW > scaleH ? scaleW : scaleH;
            matrix.setScale(scale, scale);

            boolean isFitHorizontal = scaleH > scaleW;
            float imageWidth = ((float) dw) * scale;
            float imageHeight = dh * scale;
            float dx = horizontalOffset(cropType, w, imageWidth, isFitHorizontal);
            float dy = verticalOffset(cropType, h, imageHeight, isFitHorizontal);
            matrix.postTranslate(dx, dy);

            setImageMatrix(matrix);
        }
    }

    private float horizontalOffset(CropType type, int width, float imageWidth, boolean isFitHorizontal) {
        // Offsets apply only on the axis where the scaled image overflows; left-anchored and any
        // other types keep 0.
        if (isFitHorizontal) return 0.0f;
        switch (type) {
            case CENTER_BOTTOM:
            case CENTER_TOP:
                return ((float) width - imageWidth) / 2.0f;
            case RIGHT_BOTTOM:
            case RIGHT_CENTER:
            case RIGHT_TOP:
                return (float) width - imageWidth;
            default:
                return 0.0f;
        }
    }

    private float verticalOffset(CropType type, int height, float imageHeight, boolean isFitHorizontal) {
        // Top-anchored types fall to the default and keep the image's top edge at 0.
        if (!isFitHorizontal) return 0.0f;
        switch (type) {
            case CENTER_BOTTOM:
            case LEFT_BOTTOM:
            case RIGHT_BOTTOM:
                return (float) height - imageHeight;
            case LEFT_CENTER:
            case RIGHT_CENTER:
                return ((float) height - imageHeight) / 2.0f;
            default:
                return 0.0f;
        }
    }

    private void initCropHelper() {
        cropHelper = new CropImageFactory().getCropImage(this);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.attrsBadge);
        int scaleType = attributes.getInt(StyleableAttrs.attrRight, CropType.NONE.getCrop());
        // A negative value keeps the inherited scale type and NONE; otherwise MATRIX is needed for
        // setImageMatrix to take effect.
        if (scaleType >= 0) {
            setScaleType(ImageView.ScaleType.MATRIX);
            cropType = CropType.get(scaleType);
        }
        attributes.recycle();
    }

    @Override
    public CropType getCropType() {
        return cropType;
    }

    @Override
    public void setCropType(CropType imageCrop) {
        if (imageCrop == null) {
            throw new NullPointerException();
        } else if (cropType != imageCrop) {
            cropType = imageCrop;
            setWillNotCacheDrawing(false);
            // requestLayout leads to a new setFrame call, which recomputes the matrix for the new
            // type.
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Skipped in the layout editor and when there is no drawable, because updateCropMatrix
        // reads the drawable's intrinsic size.
        if (!isInEditMode() && getDrawable() != null) {
            updateCropMatrix();
        }
        return changed;
    }
}
