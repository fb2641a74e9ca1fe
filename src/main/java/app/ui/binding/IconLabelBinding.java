/*
 * Defines the contract for a data-bound icon-and-label row. Subclasses implement the two setters,
 * while the protected fields hold the current values that the getters return. The static inflate
 * methods create the binding from LayoutIds.global_search_overlay_item.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elmenex.messeapp.core.LayoutIds;

/**
 * Base for the data-bound search overlay row: one view, driven by the icon and label variables.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
  @Bindable
  protected Drawable icon;

  @Bindable
  protected String label;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil currently holds as its default, so callers need not pass
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned binding's root is not
    // attached to any view group and the caller must add it.
    return ViewDataBinding.<IconLabelBinding>inflateInternal(inflater,
        LayoutIds.global_search_overlay_item, null, false, component);
  }
}
