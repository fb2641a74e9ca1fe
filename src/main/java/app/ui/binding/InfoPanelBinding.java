/*
 * Gives typed access to the seventeen child views of an information panel whose root is a
 * ConstraintLayout. These are title and subtitle texts, four labels, a flow layout for tags, a
 * footer row, four ConstraintLayout Groups, and texts and buttons for the ticket shop and voucher
 * options. Only bind creates instances, since the constructor is private, so the caller must pass
 * a view already inflated from the matching layout. bind looks up each child by id in a fixed
 * order and throws, naming the first id it cannot find, before any object is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.apmem.tools.layouts.FlowLayout;

import de.elmenex.messeapp.core.ViewIds;

public final class InfoPanelBinding implements ViewBinding {
    /**
     * Same object as the view given to bind. bind casts it, so a root that is not a
     * ConstraintLayout makes bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * ConstraintLayout Groups change the visibility of the views they reference together. group1,
     * group2, groupCompact and groupLarge are each required by bind like any visible child.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    /**
     * FlowLayout comes from a separate layout library, so the layout must declare that class for
     * this id or the typed assignment in bind fails.
     */
    @NonNull
    public final FlowLayout tagsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final Group groupCompact;

    @NonNull
    public final Group groupLarge;

    @NonNull
    public final TextView textTicketshop;

    @NonNull
    public final TextView textVoucher;

    @NonNull
    public final TextView textOr;

    @NonNull
    public final Button btnTicketshop;

    @NonNull
    public final Button btnVoucher;

    /**
     * Parameter order must stay in step with the argument list at the end of bind. Many adjacent
     * parameters share a type, such as the four label TextViews or the two Buttons, so a swap
     * would still compile but wire the wrong view to a field.
     */
    private InfoPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull Group group1, @NonNull Group group2,
            @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
            @NonNull TextView label4, @NonNull FlowLayout tagsLayout,
            @NonNull LinearLayout footerLayout, @NonNull Group groupCompact, @NonNull Group groupLarge, @NonNull TextView textTicketshop, @NonNull TextView textVoucher, @NonNull TextView textOr, @NonNull Button btnTicketshop, @NonNull Button btnVoucher) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.group1 = group1;
        this.group2 = group2;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.tagsLayout = tagsLayout;
        this.footerLayout = footerLayout;
        this.groupCompact = groupCompact;
        this.groupLarge = groupLarge;
        this.textTicketshop = textTicketshop;
        this.textVoucher = textVoucher;
        this.textOr = textOr;
        this.btnTicketshop = btnTicketshop;
        this.btnVoucher = btnVoucher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoPanelBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; on a break it still names the view that was
        // absent, and the exception text is built from its resource name.
        int id;
        missingId: {
            id = ViewIds.infoTitleId;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.infoSubtitleId;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.group1Id;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = ViewIds.group2Id;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = ViewIds.label1Id;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = ViewIds.label2Id;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = ViewIds.label3Id;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = ViewIds.label4Id;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = ViewIds.tagsLayoutId;
            FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = ViewIds.footerLayoutId;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The compact and large groups and the ticket shop and voucher texts and buttons below
            // are required as well. A layout variant lacking any of them cannot be bound.
            id = ViewIds.groupCompact;
            Group groupCompact = ViewBindings.findChildViewById(rootView, id);
            if (groupCompact == null) {
                break missingId;
            }

            id = ViewIds.groupLarge;
            Group groupLarge = ViewBindings.findChildViewById(rootView, id);
            if (groupLarge == null) {
                break missingId;
            }

            id = ViewIds.textTicketshop;
            TextView textTicketshop = ViewBindings.findChildViewById(rootView, id);
            if (textTicketshop == null) {
                break missingId;
            }

            id = ViewIds.textVoucher;
            TextView textVoucher = ViewBindings.findChildViewById(rootView, id);
            if (textVoucher == null) {
                break missingId;
            }

            id = ViewIds.textOr;
            TextView textOr = ViewBindings.findChildViewById(rootView, id);
            if (textOr == null) {
                break missingId;
            }

            id = ViewIds.btnTicketshop;
            Button btnTicketshop = ViewBindings.findChildViewById(rootView, id);
            if (btnTicketshop == null) {
                break missingId;
            }

            id = ViewIds.btnVoucher;
            Button btnVoucher = ViewBindings.findChildViewById(rootView, id);
            if (btnVoucher == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The root is cast here rather than
            // first, so an absent child is reported before a wrong root type.
            return new InfoPanelBinding((ConstraintLayout) rootView, title, subtitle, group1,
                    group2, label1, label2, label3, label4, tagsLayout, footerLayout, groupCompact, groupLarge, textTicketshop, textVoucher, textOr, btnTicketshop, btnVoucher);
        }
        // Reached only through a break. If several views are absent, only the first in lookup
        // order is named, for example title before subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
