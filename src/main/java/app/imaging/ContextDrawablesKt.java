/*
 * Static helpers around an Android Context: loading drawables that must exist, finding a lifecycle
 * through wrapped contexts, loading an XML drawable resource after checking it has a start tag,
 * and checking a permission. The two require methods throw IllegalStateException instead of
 * returning null, and loadXmlDrawable delegates to requireDrawableWithTheme with the context's
 * theme.
 */
package app.imaging;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.XmlRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ContextDrawablesKt {

    @NotNull
    public static final Drawable requireDrawable(@NotNull Context context, @DrawableRes int resId) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        // A null drawable becomes an IllegalStateException whose message carries the resource id.
        if (drawable == null) {
            String message = "Invalid resource ID: " + resId;
            throw new IllegalStateException(message.toString());
        } else {
            return drawable;
        }
    }

    @NotNull
    public static final Drawable requireDrawableWithTheme(@NotNull Resources resources, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        Drawable drawable = ResourcesCompat.getDrawable(resources, resId, theme);
        if (drawable == null) {
            String message = "Invalid resource ID: " + resId;
            throw new IllegalStateException(message.toString());
        } else {
            return drawable;
        }
    }

    @Nullable
    public static final Lifecycle findLifecycle(@Nullable Context context) {
        // Walks the chain of base contexts: the first LifecycleOwner found supplies the lifecycle,
        // and a context that is neither an owner nor a ContextWrapper, null included, ends the
        // search with null.
        Context current = context;

        Lifecycle lifecycle;
        while (true) {
            if (current instanceof LifecycleOwner) {
                lifecycle = ((LifecycleOwner)current).getLifecycle();
                break;
            }

            if (!(current instanceof ContextWrapper)) {
                lifecycle = null;
                break;
            }

            current = ((ContextWrapper)current).getBaseContext();
        }

        return lifecycle;
    }

    @NotNull
    public static final Drawable loadXmlDrawable(@NotNull Context context, @NotNull Resources resources, @XmlRes int resId) throws IOException, XmlPullParserException {
        // Events before the first start tag are skipped; only the presence of a start tag is
        // checked, after which the drawable is loaded again from resId with the context's theme.
        XmlPullParser parser = resources.getXml(resId);

        int type;
        while(true) {
            type = parser.next();
            // Reaching the end of the document without a start tag throws.
            if (type == XmlPullParser.START_TAG || type == XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    return requireDrawableWithTheme(resources, resId, context.getTheme());
                }

                throw new XmlPullParserException("No start tag found.");
            }
        }
    }

    public static final boolean hasPermission(@NotNull Context context, @NotNull String permission) {
        // Any result other than PERMISSION_GRANTED gives false.
        return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }
}
