/*
 * Abstract data binding for a ConstraintLayout holding caption, label and value text views,
 * together with the three strings bound to them. A subclass supplies the views through the
 * constructor and implements the setters, which store the strings in the protected fields and
 * schedule a rebind that copies them into the matching views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextDataBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    /**
     * These fields are written only through the subclass setters and read during the binding pass;
     * null is allowed and is passed on to the text view unchanged.
     */
    @Bindable
    protected String caption;

    @Bindable
    protected String label;

    @Bindable
    protected String value;

    protected TextDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout root, TextView captionView, TextView labelView,
                              TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.captionView = captionView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind; assigning the
     * field directly would not update the view.
     */
    public abstract void setCaption(@Nullable String caption);

    public abstract void setLabel(@Nullable String label);

    public abstract void setValue(@Nullable String value);
}
