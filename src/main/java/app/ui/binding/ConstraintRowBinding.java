/*
 * Binds a row layout that combines a check box, an icon and an arrow, a scroll view, a divider and
 * six text lines into typed fields. inflate builds LayoutIds.constraintRow and passes it to bind.
 * bind checks fifteen required children one after another and throws naming the first missing id.
 * Two further text views are optional: the constructor looks them up itself and may store null.
 * The root doubles as innerLayout, while contentLayout is a separate child found by id.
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
 * ConstraintRowBinding - Type-safe view binding
 */
public final class ConstraintRowBinding implements ViewBinding {
    /**
     * Root handed to bind and returned by getRoot; it is also the same object stored in
     * innerLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final android.widget.LinearLayout containerLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final de.elmenex.messeapp.core.view.RoundCheckBox checkBox;

    /**
     * Set from the root itself in bind, not from a child lookup.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    /**
     * A child ConstraintLayout found by ViewIds.contentLayout, distinct from the root held in
     * innerLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ImageView arrowImage;

    /**
     * Required like the other non-optional fields; bind throws if the layout lacks
     * ViewIds.scrollView.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;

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

    public final android.widget.TextView textTermsConditions;

    public final android.widget.TextView textPrivacyPolicy;

    /**
     * Only bind calls this, after all fifteen child views have been found; the two optional views
     * are resolved inside the constructor instead.
     */
    private ConstraintRowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull android.widget.LinearLayout containerLayout,
        @NonNull android.widget.TextView titleText,
        @NonNull de.elmenex.messeapp.core.view.RoundCheckBox checkBox,
        @NonNull ConstraintLayout innerLayout,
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
        this.checkBox = checkBox;
        this.innerLayout = innerLayout;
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
        // Searched after the required fields are set; findViewById also matches the root itself,
        // and bind never fails because of these two lookups.
        this.textTermsConditions = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.textTermsConditions);
        // Same optional lookup as the line above; callers must check this field for null before
        // use.
        this.textPrivacyPolicy = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.textPrivacyPolicy);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only lends layout params; attaching follows by hand.
        View root = inflater.inflate(LayoutIds.constraintRow, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRowBinding bind(@NonNull View rootView) {
        // id always holds the id under lookup, so when a check fails it names that view in the
        // exception message.
        int id = ViewIds.containerLayout;
        android.widget.LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout != null) {
            id = ViewIds.labelText;
            // The titleText field is filled from the view with id ViewIds.labelText, so a layout
            // without that id fails here.
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.checkBox;
                de.elmenex.messeapp.core.view.RoundCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                if (checkBox != null) {
                    // innerLayout is the root cast to ConstraintLayout; a root of another type
                    // throws ClassCastException here, after three lookups have already passed.
                    ConstraintLayout innerLayout = (ConstraintLayout) rootView; id = ViewIds.contentLayout;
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
                                    // Typed as plain View, so any widget with this id satisfies
                                    // the check.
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
                                                                // Reached only when every required lookup succeeded;
                                                                // the root is cast once more for the rootView field.
                                                                return new ConstraintRowBinding((ConstraintLayout) rootView, containerLayout, titleText, checkBox, innerLayout, contentLayout, iconImage, arrowImage, scrollView, dividerView, nameText, valueText, detailText, noteText, timeText, subText);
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
        // Example: if every view up to noteText is found but ViewIds.timeText is not, id still
        // holds ViewIds.timeText and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
