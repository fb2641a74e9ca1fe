/*
 * Static setters that assign a PermissionCoordinatorFragment's permissionHelperFactory,
 * actionHandler and configProvider fields directly. Each call overwrites exactly one field with
 * the value given, without any check. The setters are independent of each other and can run in any
 * order.
 */
package app.hilt;

import de.elmenex.messeapp.core.AppSettings;

import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.tools.ActionBuilder;

public final class DialogFieldInjector {
  public static void setPermissionHelper(PermissionCoordinatorFragment instance,
      PermissionHelper.PermissionHelperFactory permissionHelperFactory) {
    instance.permissionHelperFactory = permissionHelperFactory;
  }

  public static void setActionHandler(PermissionCoordinatorFragment instance, ActionBuilder actionHandler) {
    instance.actionHandler = actionHandler;
  }

  public static void setConfigProvider(PermissionCoordinatorFragment instance, AppSettings configProvider) {
    instance.configProvider = configProvider;
  }
}
