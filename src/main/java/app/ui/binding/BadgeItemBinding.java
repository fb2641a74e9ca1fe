/*
 * Binds an inflated badge row to typed references. bind looks up four required child views by id
 * in a fixed order; once all are found, it wraps them and the root, cast to ConstraintLayout, in
 * an immutable holder. The first id that is not found is turned into its resource name and thrown
 * as a NullPointerException, so callers get either a complete binding or an exception, never a
 * partly filled one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.BadgesLayout;

public final class BadgeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final BadgesLayout badges;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private BadgeItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull BadgesLayout badges, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.badges = badges;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BadgeItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a check fails, it still holds the id
        // that was missing; for example, if badges is found but the image is not, the message
        // names badgeItemImage.
        int id = ViewIds.badges;
        BadgesLayout badges = (BadgesLayout) ViewBindings.findChildViewById(rootView, id);
        if (badges != null) {
            id = ViewIds.badgeItemImage;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ViewIds.badgeItemTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ViewIds.badgeItemSubtitle;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The root cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        return new BadgeItemBinding((ConstraintLayout) rootView, badges, image, titleText,
                                subtitleText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
