package app.hilt;

import app.permission.PermissionItemFactory;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;

/**
 * Static setters that each assign one injected field of PermissionHandlingFragment.
 */
public final class ActivityFieldInjector {
  public static void setEventTracker(PermissionHandlingFragment instance,
      PermissionItemFactory p1) {
    // Note that setEventTracker writes the permissionItemMapper field.
    instance.permissionItemMapper = p1;
  }

  public static void setPermissionHelper(PermissionHandlingFragment instance,
      PermissionHelper.PermissionHelperFactory p1) {
    instance.permissionHelperFactory = p1;
  }
}
