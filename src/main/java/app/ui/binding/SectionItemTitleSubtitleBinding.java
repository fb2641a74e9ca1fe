/*
 * Binds a card layout's header row, title, subtitle and included item into one holder, with the
 * included item bound through TextOnlyBinding. bind looks the views up under the given root in a
 * fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * names its resource. On success the root is kept as a CardView, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

/**
 * SectionItemTitleSubtitleBinding - Type-safe view binding
 */
public final class SectionItemTitleSubtitleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final TextOnlyBinding includedItem;

    private SectionItemTitleSubtitleBinding(
        @NonNull CardView rootView,
        @NonNull android.widget.LinearLayout headerLayout,
        @NonNull android.widget.TextView titleText,
        @NonNull android.widget.TextView subtitleText,
        @NonNull TextOnlyBinding includedItem
    ) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedItem = includedItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionItemTitleSubtitleBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, when a lookup returns null, the throw
        // below names that view. For example, with the header present but rowTitleText absent, the
        // message names rowTitleText.
        int id = ViewIds.headerLayout;
        android.widget.LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            // Titles use the row-prefixed ids rowTitleText and rowSubtitleText, not titleText and
            // subtitleText.
            id = ViewIds.rowTitleText;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.rowSubtitleText;
                android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ViewIds.includedItem;
                    View includedItemView = ViewBindings.findChildViewById(rootView, id);
                    if (includedItemView != null) {
                        // The included view is bound by TextOnlyBinding, which may throw its own
                        // error for its children; id is not updated for those, so this method's
                        // message is never reached for them.
                        TextOnlyBinding includedItem = TextOnlyBinding.bind(includedItemView);
                        // All four views were found at this point. A root that is not a CardView
                        // fails here with ClassCastException instead of the missing-view message.
                        return new SectionItemTitleSubtitleBinding((CardView) rootView, headerLayout, titleText, subtitleText, includedItem);
                    }
                }
            }
        }
        // This line is reached only by falling out of a failed null check. getResourceName turns
        // the last looked-up id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
