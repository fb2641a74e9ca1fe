/*
 * Gives typed access to the views of a dialog layout whose root is a RelativeLayout: a
 * ConstraintLayout content area, a button, title and message texts, and a FrameLayout. The two
 * inflate overloads build the layout and pass its root to bind. bind finds the five children by id
 * in a fixed order and throws naming the first one absent. Instances come only from bind, as the
 * constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class DialogBinding implements ViewBinding {
    /**
     * Set from the bind argument by cast, so bind fails with ClassCastException if the root is not
     * a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout frame;

    private DialogBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout content,
            @NonNull Button button, @NonNull TextView titleText, @NonNull TextView messageText,
            @NonNull FrameLayout frame) {
        this.rootView = rootView;
        this.content = content;
        this.button = button;
        this.titleText = titleText;
        this.messageText = messageText;
        this.frame = frame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a lookup returns null, the break leaves it on that
        // id, and getResourceName turns it into the name shown in the exception.
        int id;
        missingId: {
            id = ViewIds.dialogContentId;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.dialogButtonId;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // With content and button present but no title text, the break happens here and the
            // message names the dialogTitleId resource.
            id = ViewIds.dialogTitleId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.dialogMessageId;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.dialogFrameId;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            return new DialogBinding((RelativeLayout) rootView, content, button, titleText,
                    messageText, frame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached dialog view with a null parent, so no parent supplies layout params
        // for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand only when asked; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.dialogLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
