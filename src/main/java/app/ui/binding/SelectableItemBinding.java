/*
 * Binds a selectable list item: a LinearLayout root with a card, a round check box, a content row,
 * two icons, a title and a subtitle. inflate creates the layout detached, adds it to the parent if
 * asked, and hands the root to bind. bind looks up seven children by id in order and either
 * returns a full holder or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundCheckBox;

public final class SelectableItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final MaterialCardView card;

    /**
     * checkBox uses the custom RoundCheckBox type, and the lookup casts to it, so the layout must
     * use that class under selectableCheckBox.
     */
    @NonNull
    public final RoundCheckBox checkBox;

    /**
     * contentLayout is a LinearLayout found by id and kept in its own field, apart from the root,
     * even though both have the same type.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private SelectableItemBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialCardView card, @NonNull RoundCheckBox checkBox, @NonNull LinearLayout contentLayout, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.card = card;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SelectableItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup; after a failure it names the view that was not
        // found, for example selectableIconSecond if the second icon is the first one missing.
        int id = ViewIds.selectableCard;
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = ViewIds.selectableCheckBox;
            RoundCheckBox checkBox = (RoundCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = ViewIds.selectableContent;
                LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = ViewIds.selectableIconFirst;
                    ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconFirst != null) {
                        id = ViewIds.selectableIconSecond;
                        ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconSecond != null) {
                            id = ViewIds.selectableTitle;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = ViewIds.selectableSubtitle;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    // The root must be a LinearLayout; the cast happens only once
                                    // every child lookup has succeeded.
                                    return new SelectableItemBinding((LinearLayout) rootView, card, checkBox, content,
                                            iconFirst, iconSecond, titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the view is added only once, by
        // addView below; the parent still supplies layout params when it is non-null.
        View root = inflater.inflate(LayoutIds.selectableItem, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
