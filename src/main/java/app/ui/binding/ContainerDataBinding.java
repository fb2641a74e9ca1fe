/*
 * Base class for a data-bound container holding a title view, two nested text bindings and one
 * nested layout binding. The fields are final references handed in by a subclass constructor. The
 * static inflate methods create an instance from the container layout through the data binding
 * library, without a parent and without attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elmenex.messeapp.core.LayoutIds;

public abstract class ContainerDataBinding extends ViewDataBinding {
    @NonNull
    public final TextDataBinding first;

    @NonNull
    public final TextDataBinding second;

    @NonNull
    public final LayoutRootBinding third;

    @NonNull
    public final TextView title;

    protected ContainerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextDataBinding first, TextDataBinding second,
                                   LayoutRootBinding third, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
    }

    @NonNull
    public static ContainerDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component, which is the usual entry point.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContainerDataBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so the caller must attach the returned root
        // itself; the concrete subclass comes from the library's mapping for that layout id.
        return ViewDataBinding.<ContainerDataBinding>inflateInternal(inflater, LayoutIds.containerData, null, false, bindingComponent);
    }
}
