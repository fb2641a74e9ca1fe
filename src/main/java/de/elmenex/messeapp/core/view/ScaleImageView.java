/*
 * Caps bitmaps shown by the image view at the size stored under the preferences key
 * maxTextureSize, or 2048 when it is unset. setImageDrawable downscales a BitmapDrawable whose
 * width or height exceeds the cap. setImageResource decodes resources through BitmapLoader at that
 * cap before handing the bitmap to setImageBitmap. In the layout editor both methods pass their
 * values through unscaled.
 */
package de.elmenex.messeapp.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import com.cesards.cropimageview.CropImageView;

import de.elmenex.messeapp.core.tools.AppUtils;

import util.BitmapLoader;

public class ScaleImageView extends CropImageView {

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // don't scale on drawable in edit mode, scale unused for editor
        if (drawable != null && !isInEditMode()) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                int maxSize = AppUtils.getPrefs().getInt("maxTextureSize", 2048);
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Example: with the default 2048, a 4000 x 1000 bitmap is passed to scaleToMax
                // with 2048 for both limits, while a 2048 x 2048 bitmap is kept as it is.
                if (bitmap.getHeight() > maxSize || bitmap.getWidth() > maxSize) {
                    Bitmap scaled = BitmapLoader.scaleToMax(bitmap, maxSize, maxSize);
                    drawable = new BitmapDrawable(getResources(), scaled);
                }
            } else {
                Log.w("ScaleImageView", "cannot scale non bitmap drawable, set unscaled");
            }
        } else {
            super.setImageDrawable(drawable);
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        // don't scale on resource in edit mode, scale unused for editor
        if (resId > 0 && !isInEditMode()) {
            int maxSize = AppUtils.getPrefs().getInt("maxTextureSize", 2048);
            String classPath = "android.resource://" + getContext().getPackageName();
            Bitmap bitmap = BitmapLoader.decodeScaled(getContext(), classPath + "/" + resId, maxSize, maxSize, false);
            setImageBitmap(bitmap);
        } else {
            // Ids of 0 or below, and any id in edit mode, take the normal ImageView path.
            super.setImageResource(resId);
        }
    }
}
