/*
 * Helpers for Coil image requests: one decides whether a request may be loaded at an inexact size,
 * one picks a drawable from an explicit value, a resource ID or a fallback, and one hands out a
 * single DefaultRequestOptions object that is created once when the class loads.
 */
package app.imaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;
import coil.size.Precision;
import coil.size.ViewSizeResolver;
import coil.target.ViewTarget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageRequestUtilsKt {

    @NotNull
    private static final DefaultRequestOptions defaultOptions;

    public static final boolean isInexact(@NotNull ImageRequest request) {
        Precision precision = request.getPrecision();
        boolean result;
        switch (precision) {
            case EXACT:
                result = false;
                break;
            case INEXACT:
                result = true;
                break;
            case AUTOMATIC:
                // For AUTOMATIC, inexact when the size resolver is a DisplaySizeResolver and none was defined, or
                // when the target is a ViewTarget whose view is an ImageView and is the same view the
                // ViewSizeResolver holds.
                result = request.getDefined().getSizeResolver() == null && request.getSizeResolver() instanceof DisplaySizeResolver
                        || request.getTarget() instanceof ViewTarget && request.getSizeResolver() instanceof ViewSizeResolver
                        && ((ViewTarget<?>) request.getTarget()).getView() instanceof ImageView
                        && ((ViewTarget<?>) request.getTarget()).getView() == ((ViewSizeResolver<?>) request.getSizeResolver()).getView();
                break;
            default:
                // Reached only by a precision value other than the three handled constants.
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return result;
    }

    @NotNull
    public static final DefaultRequestOptions getDefaultOptions() {
        return defaultOptions;
    }

    /**
     * Picks the first available source in order: a non-null target wins; otherwise a non-null
     * resId is loaded through requireDrawable with the request's context, with 0 meaning no
     * drawable rather than a lookup; otherwise from is returned. Example: target null, resId 0
     * gives null even when from is set, while target null, resId null gives from.
     */
    @Nullable
    public static final Drawable resolveDrawable(@NotNull ImageRequest request, @Nullable Drawable target, @DrawableRes @Nullable Integer resId, @Nullable Drawable from) {
        Drawable result;
        if (target == null) {
            if (resId != null) {
                result = resId == 0 ? null : ContextDrawablesKt.requireDrawable(request.getContext(), resId);
            } else {
                result = from;
            }
        } else {
            result = target;
        }

        return result;
    }

    static {
        // Built once in the static initializer, so getDefaultOptions returns this same instance to
        // every caller.
        defaultOptions = new DefaultRequestOptions();
    }

}
