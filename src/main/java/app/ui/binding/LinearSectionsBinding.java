/*
 * Abstract data-binding base that carries three LinearLayout sections (upper, lower and extra) for
 * its subclasses. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores the sections exactly as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearSectionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout upperSection;

  @NonNull
  public final LinearLayout lowerSection;

  @NonNull
  public final LinearLayout extraSection;

  /**
   * The sections are stored without checks, so a subclass must pass them in upper, lower, extra
   * order.
   */
  protected LinearSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout upperSection, LinearLayout lowerSection, LinearLayout extraSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upperSection = upperSection;
    this.lowerSection = lowerSection;
    this.extraSection = extraSection;
  }
}
