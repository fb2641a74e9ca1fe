/*
 * Binds an info panel that holds a title, a subtitle, an inner layout, two icons, two labels,
 * three constraint Groups and two buttons. bind looks up all twelve children by id in a fixed
 * sequence and builds the holder only when each one is found. The first null lookup ends the
 * sequence, and its id is reported by resource name in a NullPointerException. There is no inflate
 * method here, so the view must already exist before bind is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class InfoGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * Group is a ConstraintLayout helper whose visibility applies to every view it references, so
     * the three Group fields act on sets of views, not single ones.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final Group groupError;

    /**
     * Both buttons are required; bind throws if either is missing.
     */
    @NonNull
    public final Button btnTicketshop;

    @NonNull
    public final Button btnVoucher;

    /**
     * The constructor only stores references; all presence checks live in bind, its only caller,
     * since the constructor is private.
     */
    private InfoGroupBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout infoLayout, @NonNull Group group, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull TextView labelFirst, @NonNull TextView labelSecond, @NonNull Group groupEmpty, @NonNull Group groupError, @NonNull Button btnTicketshop, @NonNull Button btnVoucher) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.group = group;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.groupEmpty = groupEmpty;
        this.groupError = groupError;
        this.btnTicketshop = btnTicketshop;
        this.btnVoucher = btnVoucher;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InfoGroupBinding bind(@NonNull View rootView) {
        // The order of these checks decides which id appears in the message when several views are
        // missing; for example, a layout lacking both groupEmpty and btnVoucher reports
        // groupEmpty.
        int id = ViewIds.infoTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.infoSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ViewIds.infoLayout;
                ConstraintLayout info = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (info != null) {
                    id = ViewIds.infoGroup;
                    // Each result is cast to the field's type, so a view with a matching id but
                    // another class throws ClassCastException instead of the missing-view message.
                    Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {
                        id = ViewIds.infoIconFirst;
                        ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconFirst != null) {
                            id = ViewIds.infoIconSecond;
                            ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconSecond != null) {
                                id = ViewIds.infoLabelFirst;
                                TextView labelFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (labelFirst != null) {
                                    id = ViewIds.infoLabelSecond;
                                    TextView labelSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (labelSecond != null) {
                                        id = ViewIds.groupEmpty;
                                        Group groupEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
                                        if (groupEmpty != null) {
                                            id = ViewIds.groupError;
                                            Group groupError = (Group) ViewBindings.findChildViewById(rootView, id);
                                            if (groupError != null) {
                                                id = ViewIds.btnTicketshop;
                                                // The buttons are checked last, so a layout without
                                                // them has passed ten lookups before the failure.
                                                Button btnTicketshop = (Button) ViewBindings.findChildViewById(rootView, id);
                                                if (btnTicketshop != null) {
                                                    id = ViewIds.btnVoucher;
                                                    Button btnVoucher = (Button) ViewBindings.findChildViewById(rootView, id);
                                                    if (btnVoucher != null) {
                                                        // The root cast requires the layout root to be a
                                                        // ConstraintLayout, and nothing is cast before this
                                                        // point.
                                                        return new InfoGroupBinding((ConstraintLayout) rootView, titleText, subtitleText, info, group, iconFirst, iconSecond, labelFirst, labelSecond, groupEmpty, groupError, btnTicketshop, btnVoucher);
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
        // Reached only through a failed check, where id is the id just tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
