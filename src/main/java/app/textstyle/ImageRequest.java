/*
 * Wraps an image source for the drawer's ImageHolder and adds an optional glyph icon source, with
 * two ways to render it. applyTo pushes the source straight into an ImageView. createDrawable
 * builds a tinted Drawable, which loadInto places into a view, hiding the view when nothing can be
 * shown. The two paths check sources in different orders, so an instance with several sources set
 * can render differently in each.
 */
package app.textstyle;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import app.fonts.GlyphStyle;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import icons.IconDrawable;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

import java.io.IOException;
import java.io.InputStream;

public class ImageRequest extends ImageHolder {

    /**
     * When set, this glyph takes precedence in createDrawable and is the last fallback in applyTo.
     */
    private GlyphStyle iconSource;

    public ImageRequest(Drawable drawable) {
        super(drawable);
    }

    public ImageRequest (@DrawableRes int resourceId) {
        super(resourceId);
    }

    /**
     * A null request or view hides the view if there is one. Otherwise a Drawable from
     * createDrawable is used first. A stored bitmap is used only when no Drawable could be built,
     * because createDrawable never reads bitmaps. With neither, the view is hidden.
     */
    public static void loadInto(ImageRequest request, ImageView iv, int resolvedColor, boolean useSolid, int iconSizePx) {
        if (request == null || iv == null) {
            if (iv != null) iv.setVisibility(View.GONE);
            return;
        }
        Drawable resolved = resolveDrawable(request, iv.getContext(), resolvedColor, useSolid, iconSizePx);
        if (resolved != null) {
            iv.setImageDrawable(resolved);
            iv.setVisibility(View.VISIBLE);
        } else if (request.getBitmap() != null) {
            iv.setImageBitmap(request.getBitmap());
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    public static Drawable resolveDrawable(ImageRequest request, Context context, int resolvedColor, boolean useSolid, int iconSizePx) {
        if (request == null) return null;
        return request.createDrawable(context, resolvedColor, useSolid, iconSizePx);
    }

    @Override
    public boolean applyTo(ImageView imageView, String imagesRoot) {
        // Order is URI, preset drawable, bitmap, resource id, then glyph. A URI goes to the shared
        // DrawerImageLoader first, and setImageURI runs only when that loader reports it did not
        // handle the image. With no source set, the image is cleared and false is returned.
        if (getUri() != null) {
            if (!DrawerImageLoader.getInstance().setImage(imageView, getUri(), imagesRoot)) {
                imageView.setImageURI(getUri());
            }
        } else if (getIcon() != null) {
            imageView.setImageDrawable(getIcon());
        } else if (getBitmap() != null) {
            imageView.setImageBitmap(getBitmap());
        } else if (getIconRes() != -1) {
            imageView.setImageResource(getIconRes());
        } else if (iconSource != null) {
            IconDrawable iconDrawable = new IconDrawable(imageView.getContext(), iconSource);
            imageView.setImageDrawable(iconDrawable.standardSize());
        } else {
            imageView.setImageBitmap(null);
            return false;
        }
        return true;
    }

    /**
     * Creates a drawable for this request without applying it to an ImageView.
     */
    public Drawable createDrawable(Context context, int resolvedColor, boolean useSolid, int iconSizePx) {
        // Starts from the preset drawable. The glyph, a resource id or a URI, checked in that
        // order, replaces it. A URI stream that fails to open keeps the preset drawable.
        Drawable drawable = getIcon();
        if (iconSource != null) {
            drawable = new IconDrawable(context, iconSource)
                    .color(resolvedColor)
                    .sizeDp(24)
                    .sizePx(iconSizePx);
        } else if (getIconRes() != -1) {
            drawable = AppCompatResources.getDrawable(context, getIconRes());
        } else if (getUri() != null) {
            Uri uri = getUri();
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                drawable = Drawable.createFromStream(in, uri.toString());
            } catch (IOException e) {
                // keep the preset drawable
            }
        }
        // Glyph drawables are already colored through color(resolvedColor), so only other
        // drawables get the SRC_IN tint. mutate keeps this tint from reaching other users of the
        // same drawable state.
        if (drawable != null && useSolid && iconSource == null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }
}
