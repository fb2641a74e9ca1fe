/*
 * Binds the detail scroll layout, either from an existing root through bind or by inflating it
 * through inflate, which then calls bind. Seven child views are required and checked in order, and
 * the first missing one is reported by resource name. Three more, the image frame and two text
 * buttons, are fetched in the constructor with plain findViewById and kept without a null check,
 * so they may be null in layout variants that lack them. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class DetailScrollBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView footerText;

    public final FrameLayout imageLayout;

    public final TextView btnLink;

    public final TextView btnShowMore;

    private DetailScrollBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView descriptionText, @NonNull TextView priceText, @NonNull FrameLayout contentFrame, @NonNull ScrollView scrollView, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.footerText = footerText;
        // These lookups run only after the required views are known to exist; a missing view here
        // leaves the field null instead of making bind throw.
        this.imageLayout = rootLayout.findViewById(ViewIds.imageLayout);
        this.btnLink = rootLayout.findViewById(ViewIds.btnLink);
        this.btnShowMore = rootLayout.findViewById(ViewIds.btnShowMore);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailScrollBinding2 bind(@NonNull View rootView) {
        // The lookup order decides which id is reported when several are absent, because only the
        // first missing one is named.
        int id = ViewIds.detailNameText;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            id = ViewIds.detailDateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText != null) {
                id = ViewIds.detailDescriptionText;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = ViewIds.detailPriceText;
                    TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        id = ViewIds.detailContentFrame;
                        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentFrame != null) {
                            id = ViewIds.detailScrollView;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                // footerText is the same id constant that CardTextBinding uses for
                                // its subtitle view.
                                id = ViewIds.footerText;
                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    return new DetailScrollBinding2((ConstraintLayout) rootView, nameText, dateText, descriptionText, priceText, contentFrame, scrollView, footerText);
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
    public static DetailScrollBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters, then
        // adds the view by hand; with attachToParent true, parent must not be null or addView
        // throws NullPointerException.
        View root = inflater.inflate(LayoutIds.detailScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws while the root is already in the
        // parent.
        return bind(root);
    }
}
