/*
 * Inflates or binds a row made of a RoundCheckBox and a TextView inside a LinearLayout. inflate
 * always inflates detached, adds the view itself when asked, and then goes through bind. bind
 * looks up the check box before the text view and throws NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundCheckBox;

public final class CheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCheckBox checkBox;

  @NonNull
  public final TextView labelView;

  private CheckBoxItemBinding(@NonNull LinearLayout rootView, @NonNull RoundCheckBox checkBox,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params and inflate returns the
    // inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(LayoutIds.checkBoxItem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.checkBox;
      RoundCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.checkBoxLabel;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new CheckBoxItemBinding((LinearLayout) rootView, checkBox, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
