/*
 * Binds a LinearLayout root to its four required TextViews. bind looks each up by id in the order
 * date, end, start, zone, and the first one that is absent makes it leave the labelled block and
 * throw. Only when all four are found does it cast the root and construct the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

/**
 * Binds the date and time section of the calendar entry editor: date, start, end and time zone.
 */
public final class DateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView zone;

  /**
   * Private, so instances come only from bind, which has checked every view to be non-null.
   */
  private DateTimeBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView date,
      @NonNull TextView end,
      @NonNull TextView start,
      @NonNull TextView zone) {
    this.rootView = rootView;
    this.date = date;
    this.end = end;
    this.start = start;
    this.zone = zone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    missingId: {
      id = ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = ViewIds.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = ViewIds.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all four lookups succeeded.
      return new DateTimeBinding((LinearLayout) rootView, date, end, start, zone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only zone is absent, the message ends in zone's full resource name, of the
    // form package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
