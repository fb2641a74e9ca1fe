/*
 * Binds a FrameLayout-rooted form. inflate creates the view tree from LayoutIds.form and hands it
 * to bind, which looks up fourteen required children in a fixed order, binds a nested layout
 * through LayoutRootBinding, and passes everything to the private constructor. The constructor
 * then fills three more fields without checks: two text views found by plain findViewById on the
 * root, and a ProgressOverlayBinding bound from the view with the progress id. A missing required
 * child stops bind at the first gap with a NullPointerException naming that id; the three extra
 * fields are not part of that check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundCheckBox;

public final class FormBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundCheckBox checkBox;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final ImageView endImage;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final LayoutRootBinding includedBinding;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView helper;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView footer;

    public final TextView resetPasswordText;

    /**
     * Like resetPasswordText, this is set from the root by findViewById in the constructor, so it
     * may be null depending on the layout.
     */
    public final TextView textDataPrivacyAccept;

    /**
     * Built in the constructor by binding whatever view carries the progress id; the lookup result
     * goes straight to ProgressOverlayBinding.bind without the null check used for the required
     * children.
     */
    public final ProgressOverlayBinding progress;

    private FormBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull RoundCheckBox checkBox,
            @NonNull Group group, @NonNull ImageView startImage, @NonNull ImageView endImage,
            @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailInput,
            @NonNull LayoutRootBinding includedBinding, @NonNull TextView subtitle,
            @NonNull TextView helper, @NonNull TextView caption, @NonNull TextView footer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.group = group;
        this.startImage = startImage;
        this.endImage = endImage;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.includedBinding = includedBinding;
        this.subtitle = subtitle;
        this.helper = helper;
        this.caption = caption;
        this.footer = footer;
        // findViewById, unlike findChildViewById, also matches the root itself; these lookups run
        // only after the fourteen required fields are assigned.
        this.resetPasswordText = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.resetPasswordText);
        this.textDataPrivacyAccept = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.textDataPrivacyAccept);
        this.progress = ProgressOverlayBinding.bind(rootView.findViewById(de.elmenex.messeapp.core.ViewIds.progress));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
     * the view itself when attachToParent is true; in that case parent must be non-null, since
     * addView is called on it. Binding happens after the view is attached, and bind may throw if
     * the layout lacks a required child.
     */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the lookup that failed. For example, with nameInput present but
        // nameLayout absent, the throw reports ViewIds.nameLayout, and no later lookup runs.
        missingId: {
            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.formCheckBox;
            RoundCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.formGroup;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ViewIds.startImage;
            ImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }

            id = ViewIds.endImage;
            ImageView endImage = ViewBindings.findChildViewById(rootView, id);
            if (endImage == null) {
                break missingId;
            }

            id = ViewIds.nameInput;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = ViewIds.nameLayout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = ViewIds.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = ViewIds.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ViewIds.includedLayout;
            // The included layout is fetched as a plain View and bound only after the null check,
            // so a missing include is reported under ViewIds.includedLayout rather than failing
            // inside LayoutRootBinding.bind.
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            LayoutRootBinding binding_includedBinding = LayoutRootBinding.bind(includedBinding);

            id = ViewIds.formSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.helper;
            TextView helper = ViewBindings.findChildViewById(rootView, id);
            if (helper == null) {
                break missingId;
            }

            id = ViewIds.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            // The footer field is filled from the view with the subtitle id, separate from the
            // formSubtitle lookup that fills subtitle.
            id = ViewIds.subtitle;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a different root type ends in
            // ClassCastException; the constructor then runs the three unchecked lookups.
            return new FormBinding((FrameLayout) rootView, titleText, checkBox, group, startImage,
                    endImage, nameInput, nameLayout, emailLayout, emailInput,
                    binding_includedBinding, subtitle, helper, caption, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
