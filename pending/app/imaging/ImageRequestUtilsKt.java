package app.imaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.view.size.ContextSizeResolver;
import app.view.size.ViewResolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageRequestUtilsKt {

    @NotNull
    private static final n.b_2 defaultOptions;

    /**
     * EXACT is never inexact and INEXACT always is.
     */
    public static final boolean isInexact(@NotNull n.h_2 request) {
        o.e_2 precision = request.H();
        boolean result;
        switch (precision) {
            case EXACT:
                result = false;
                break;
            case INEXACT:
                result = true;
                break;
            case AUTOMATIC:
                // For AUTOMATIC, inexact when K() is a ContextSizeResolver and q().m() is null, or
                // when M() is a p.b_2 whose view is an ImageView and is the same view the
                // ViewResolver holds.
                result = request.q().m() == null && request.K() instanceof ContextSizeResolver
                        || request.M() instanceof p.b_2 && request.K() instanceof ViewResolver
                        && ((p.b_2) request.M()).getView() instanceof ImageView
                        && ((p.b_2) request.M()).getView() == ((ViewResolver) request.K()).getView();
                break;
            default:
                // Only reached if the enum gains a constant not handled above.
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return result;
    }

    @NotNull
    public static final n.b_2 getDefaultOptions() {
        return defaultOptions;
    }

    /**
     * Precedence is target, then resId, then from; a resId of 0 means no drawable at all, not
     * fallback to from.
     */
    @Nullable
    public static final Drawable resolveDrawable(@NotNull n.h_2 request, @Nullable Drawable target, @DrawableRes @Nullable Integer resId, @Nullable Drawable from) {
        Drawable result;
        if (target == null) {
            if (resId != null) {
                result = resId == 0 ? null : ContextDrawablesKt.requireDrawable(request.l(), resId);
            } else {
                result = from;
            }
        } else {
            result = target;
        }

        return result;
    }

    static {
        // One shared instance, built once when the class loads.
        defaultOptions = new n.b_2(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);
    }

}
