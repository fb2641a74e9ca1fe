/*
 * Holds typed references to the views of a badge card, resolved once from an already inflated root
 * by bind. bind looks up each required child by id in a fixed order. It either passes all of them
 * to the private constructor or throws, so every public field on a returned instance is set. Three
 * getters instead look up list-item views on each call, and bind never checks that those views
 * exist. There is no inflate method here, so callers must inflate the layout themselves before
 * calling bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

/**
 * BadgeCardBinding - Type-safe view binding
 */
public final class BadgeCardBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is what getRoot returns and is the
     * very same object stored in contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final de.elmenex.messeapp.core.view.BadgesLayout badgesLayout;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Not found by a child lookup: bind assigns the root view itself here, so this and getRoot
     * refer to one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView roleText;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView placeText;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Only bind calls this, and only after every argument has been found non-null, so no checks
     * are repeated here.
     */
    private BadgeCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull de.elmenex.messeapp.core.view.BadgesLayout badgesLayout,
        @NonNull com.google.android.material.card.MaterialCardView cardView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull android.widget.LinearLayout infoLayout,
        @NonNull android.widget.TextView nameText,
        @NonNull android.widget.TextView roleText,
        @NonNull android.widget.TextView dateText,
        @NonNull android.widget.TextView placeText,
        @NonNull android.widget.ImageView logoImage,
        @NonNull android.widget.TextView countText,
        @NonNull android.widget.TextView statusText
    ) {
        this.rootView = rootView;
        this.badgesLayout = badgesLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.dateText = dateText;
        this.placeText = placeText;
        this.logoImage = logoImage;
        this.countText = countText;
        this.statusText = statusText;
    }

    /** The subtitle line of a list item. */
    public android.widget.TextView getListitemSubtitle() {
        // Looked up anew on each call with findViewById on the root, which also matches the root
        // itself and returns null when no view carries this id. The id comes from the core R class
        // rather than ViewIds.
        return rootView.findViewById(de.elmenex.messeapp.core.R.id.listitem_subtitle);
    }

    /** The time range of a list item. */
    public android.widget.TextView getTextTime() {
        // Same on-demand lookup as the subtitle getter, using ViewIds.text_time; a null result
        // means the layout holds no such view.
        return rootView.findViewById(ViewIds.text_time);
    }

    /** The sash label of a list item. */
    public android.widget.TextView getTextSash() {
        // On-demand lookup of ViewIds.text_sash; callers must handle a null result, since nothing
        // guarantees this view is present.
        return rootView.findViewById(ViewIds.text_sash);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeCardBinding bind(@NonNull View rootView) {
        // id always holds the id of the view currently being looked up, so after a failed lookup
        // it still names that view for the exception at the end. Example: if badgesLayout and
        // cardView are found but infoLayout is not, id stays ViewIds.infoLayout when control falls
        // through.
        int id = ViewIds.badgesLayout;
        de.elmenex.messeapp.core.view.BadgesLayout badgesLayout = ViewBindings.findChildViewById(rootView, id);
        if (badgesLayout != null) {
            id = ViewIds.cardView;
            com.google.android.material.card.MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                // contentLayout is the root cast to ConstraintLayout, so a root of another type
                // throws ClassCastException here, after the first two lookups have already passed.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView; id = ViewIds.infoLayout;
                android.widget.LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                if (infoLayout != null) {
                    id = ViewIds.cardNameText;
                    android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = ViewIds.roleText;
                        android.widget.TextView roleText = ViewBindings.findChildViewById(rootView, id);
                        if (roleText != null) {
                            id = ViewIds.dateText;
                            android.widget.TextView dateText = ViewBindings.findChildViewById(rootView, id);
                            if (dateText != null) {
                                id = ViewIds.placeText;
                                android.widget.TextView placeText = ViewBindings.findChildViewById(rootView, id);
                                if (placeText != null) {
                                    id = ViewIds.logoImage;
                                    android.widget.ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                                    if (logoImage != null) {
                                        id = ViewIds.countText;
                                        android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
                                        if (countText != null) {
                                            id = ViewIds.statusText;
                                            android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                            if (statusText != null) {
                                                // Reached only when all nine child lookups
                                                // succeeded; the root is cast again for the rootView
                                                // field.
                                                return new BadgeCardBinding((ConstraintLayout) rootView, badgesLayout, cardView, contentLayout, infoLayout, nameText, roleText, dateText, placeText, logoImage, countText, statusText);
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
        // Reached when any lookup returned null; getResourceName turns the last assigned id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
