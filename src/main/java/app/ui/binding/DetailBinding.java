/*
 * Binds a detail layout whose root is a ConstraintLayout and exposes eleven required child views:
 * a frame, an icon, an image, four texts, three status labels and a remove image. bind looks the
 * children up one at a time in a fixed order and builds the binding only when all of them are
 * found. When a lookup fails, it stops there and throws a NullPointerException naming the resource
 * of the first missing view. The root also appears as the public body field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.IconView;

public final class DetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final IconView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView textStatusAccepted;

    @NonNull
    public final TextView textStatusDeclined;

    @NonNull
    public final TextView textStatusPending;

    @NonNull
    public final ImageView imgRemove;

    private DetailBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout body,
                          @NonNull FrameLayout frame, @NonNull IconView icon,
                          @NonNull ImageView image, @NonNull TextView titleView,
                          @NonNull TextView subtitleView, @NonNull TextView dateView,
                          @NonNull TextView priceView, @NonNull TextView textStatusAccepted, @NonNull TextView textStatusDeclined, @NonNull TextView textStatusPending, @NonNull ImageView imgRemove) {
        this.root = root;
        this.body = body;
        this.frame = frame;
        this.icon = icon;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.textStatusAccepted = textStatusAccepted;
        this.textStatusDeclined = textStatusDeclined;
        this.textStatusPending = textStatusPending;
        this.imgRemove = imgRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports that view's name.
        int id;
        missingId: {
            // The root is cast before any child lookup, so a root of the wrong type fails with
            // ClassCastException rather than with the missing-view message.
            ConstraintLayout body = (ConstraintLayout) rootView;
            // The order of lookups decides which view is reported when several are missing. For
            // example, with both the date and price views absent, the date id is still held when
            // the chain stops, so the message names the date view.
            id = ViewIds.detailFrame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame != null) {
                id = ViewIds.detailIcon;
                IconView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ViewIds.detailImage;
                    ImageView image = ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = ViewIds.detailTitle;
                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            id = ViewIds.detailSubtitle;
                            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                id = ViewIds.detailDate;
                                TextView dateView = ViewBindings.findChildViewById(rootView, id);
                                if (dateView != null) {
                                    id = ViewIds.detailPrice;
                                    TextView priceView = ViewBindings.findChildViewById(rootView, id);
                                    if (priceView != null) {
                                        id = ViewIds.textStatusAccepted;
                                        TextView textStatusAccepted = ViewBindings.findChildViewById(rootView, id);
                                        if (textStatusAccepted != null) {
                                            id = ViewIds.textStatusDeclined;
                                            TextView textStatusDeclined = ViewBindings.findChildViewById(rootView, id);
                                            if (textStatusDeclined != null) {
                                                id = ViewIds.textStatusPending;
                                                TextView textStatusPending = ViewBindings.findChildViewById(rootView, id);
                                                if (textStatusPending != null) {
                                                    id = ViewIds.imgRemove;
                                                    ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
                                                    if (imgRemove != null) {
                                                        // The same root object is passed as both root and
                                                        // body.
                                                        return new DetailBinding((ConstraintLayout) rootView, body, frame, icon,
                                                                image, titleView, subtitleView, dateView, priceView, textStatusAccepted, textStatusDeclined, textStatusPending, imgRemove);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; id still holds that view's id.
            break missingId;
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
