package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

/**
 * Binds a detail cell section whose title, subtitle and badges sit in the included badges layout.
 */
public final class DetailCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgesBinding badgesBinding;

  private DetailCellBinding(@NonNull LinearLayout rootView, @NonNull BadgesBinding badgesBinding) {
    this.rootView = rootView;
    this.badgesBinding = badgesBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    missingId: {
      id = ViewIds.badgesBinding;
      View badgesBindingView = ViewBindings.findChildViewById(rootView, id);
      if (badgesBindingView == null) {
        break missingId;
      }
      BadgesBinding badgesBinding = BadgesBinding.bind(badgesBindingView);

      return new DetailCellBinding((LinearLayout) rootView, badgesBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
