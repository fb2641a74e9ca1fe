package app.hilt;

import de.elmenex.messeapp.core.AppSettings;

import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.tools.ActionBuilder;

/**
 * Static setters that each assign one injected field of PermissionCoordinatorFragment.
 */
public final class DialogFieldInjector {
  public static void setPermissionHelper(PermissionCoordinatorFragment instance,
      PermissionHelper.PermissionHelperFactory p1) {
    instance.permissionHelperFactory = p1;
  }

  public static void setTools(PermissionCoordinatorFragment instance, ActionBuilder p1) {
    // Note that setTools writes the actionHandler field.
    instance.actionHandler = p1;
  }

  public static void setTracker(PermissionCoordinatorFragment instance, AppSettings p1) {
    // Note that setTracker writes the configProvider field.
    instance.configProvider = p1;
  }
}
