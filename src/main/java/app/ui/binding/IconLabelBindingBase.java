/*
 * Abstract data-binding base that holds three views and two @Bindable variables, icon and label.
 * The constructor only stores the views. Subclasses implement setIcon and setLabel; the shown
 * subclass stores the value, marks it dirty and requests a rebind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    // variables
    @Bindable
    protected Drawable icon;
    @Bindable
    protected String label;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the shown subclass passes 0 because
     * it observes no fields.
     */
    protected IconLabelBindingBase(Object dataBindingComponent, View root, int localFieldCount
        , ImageView primaryImage
        , ImageView iconView
        , TextView labelView
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.primaryImage = primaryImage;
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setLabel(@Nullable String label);
    /**
     * Returns the stored label field, which stays null until a subclass setter assigns a value.
     */
    @Nullable
    public String getLabel() {
        return label;
    }
}
