/*
 * Binds a session list item to typed fields for fifteen required views and three optional ones.
 * inflate builds LayoutIds.sessionItem and hands it to bind. bind checks the required children in
 * a fixed order and throws naming the first missing id. Otherwise it passes all of them to the
 * constructor, which then looks up btnSkipOnboarding, textTermsConditions and textPrivacyPolicy by
 * itself and may leave them null. The root is used only as rootView; contentLayout is a child
 * found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

/**
 * SessionItemBinding - Type-safe view binding
 */
public final class SessionItemBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot; it is cast to ConstraintLayout only when the
     * binding is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final android.widget.LinearLayout containerLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final de.elmenex.messeapp.core.view.RoundCheckBox checkBox;

    /**
     * A child found by ViewIds.contentLayout, not the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ImageView arrowImage;

    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * Any widget type with ViewIds.dividerView meets this requirement, since it is typed as plain
     * View.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView valueText;

    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final android.widget.TextView noteText;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView subText;

    /**
     * Optional, like the two fields after it: set in the constructor by findViewById and null when
     * the layout has no such view.
     */
    public final android.widget.TextView btnSkipOnboarding;

    public final android.widget.TextView textTermsConditions;

    public final android.widget.TextView textPrivacyPolicy;

    /**
     * Only bind calls this, after all fifteen required views were found non-null.
     */
    private SessionItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull android.widget.LinearLayout containerLayout,
        @NonNull android.widget.TextView titleText,
        @NonNull android.widget.TextView subtitleText,
        @NonNull de.elmenex.messeapp.core.view.RoundCheckBox checkBox,
        @NonNull ConstraintLayout contentLayout,
        @NonNull android.widget.ImageView iconImage,
        @NonNull android.widget.ImageView arrowImage,
        @NonNull android.widget.ScrollView scrollView,
        @NonNull View dividerView,
        @NonNull android.widget.TextView nameText,
        @NonNull android.widget.TextView valueText,
        @NonNull android.widget.TextView detailText,
        @NonNull android.widget.TextView noteText,
        @NonNull android.widget.TextView timeText,
        @NonNull android.widget.TextView subText
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.timeText = timeText;
        this.subText = subText;
        // These three lookups run after the required fields are assigned; findViewById also
        // matches the root itself, and a missing view leaves the field null instead of failing.
        this.btnSkipOnboarding = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.btnSkipOnboarding);
        this.textTermsConditions = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.textTermsConditions);
        this.textPrivacyPolicy = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.textPrivacyPolicy);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only provides layout params; attaching
        // happens by hand below.
        View root = inflater.inflate(LayoutIds.sessionItem, parent, false);
        // When attachToParent is true, the parent must be non-null or addView fails before bind is
        // reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup and kept after a failure. Example: if containerLayout and
        // titleText exist but ViewIds.subtitleText does not, the exception names subtitleText.
        int id = ViewIds.containerLayout;
        android.widget.LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout != null) {
            id = ViewIds.titleText;
            // Here titleText is found under its own ViewIds.titleText id.
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.subtitleText;
                android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ViewIds.checkBox;
                    de.elmenex.messeapp.core.view.RoundCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                    if (checkBox != null) {
                        id = ViewIds.contentLayout;
                        // Found by id rather than cast from the root, so a root of any ViewGroup
                        // type gets this far.
                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = ViewIds.iconImage;
                            android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                            if (iconImage != null) {
                                id = ViewIds.arrowImage;
                                android.widget.ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
                                if (arrowImage != null) {
                                    id = ViewIds.scrollView;
                                    android.widget.ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = ViewIds.dividerView;
                                        View dividerView = ViewBindings.findChildViewById(rootView, id);
                                        if (dividerView != null) {
                                            id = ViewIds.nameText;
                                            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                            if (nameText != null) {
                                                id = ViewIds.valueText;
                                                android.widget.TextView valueText = ViewBindings.findChildViewById(rootView, id);
                                                if (valueText != null) {
                                                    id = ViewIds.detailText;
                                                    android.widget.TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                                    if (detailText != null) {
                                                        id = ViewIds.noteText;
                                                        android.widget.TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                                        if (noteText != null) {
                                                            id = ViewIds.timeText;
                                                            android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                                            if (timeText != null) {
                                                                id = ViewIds.subText;
                                                                android.widget.TextView subText = ViewBindings.findChildViewById(rootView, id);
                                                                if (subText != null) {
                                                                    // The root is cast to ConstraintLayout only here,
                                                                    // after all fifteen lookups; a root of another type
                                                                    // throws ClassCastException at this point.
                                                                    return new SessionItemBinding((ConstraintLayout) rootView, containerLayout, titleText, subtitleText, checkBox, contentLayout, iconImage, arrowImage, scrollView, dividerView, nameText, valueText, detailText, noteText, timeText, subText);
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
                    }
                }
            }
        }
        // Reached when any required lookup returned null; the message carries the resource name of
        // the id that was last assigned.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
