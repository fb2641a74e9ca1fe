/*
 * Static setters that write each injected dependency straight into a field of a
 * PermissionFragment, overwriting any earlier value. They need those fields to be reachable from
 * this package and do no checks of their own, so a null argument is stored as null.
 */
package app.hilt2;

import de.elmenex.messeapp.core.ConfigProvider;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.tools.ActionBuilder;

import app.hilt.PermissionRequester;

public final class FragmentFieldSetters {
  public static void setActionHandler(
      PermissionFragment instance, ActionBuilder actionHandler) {
    instance.actionHandler = actionHandler;
  }

  public static void setAppSettings(PermissionFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void setConfigProvider(
      PermissionFragment instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  /**
   * Stores a factory, not a helper, in permissionHelperFactory.
   */
  public static void setPermissionHelper(
      PermissionFragment instance,
      PermissionHelper.PermissionHelperFactory permissionHelperFactory) {
    instance.permissionHelperFactory = permissionHelperFactory;
  }

  /**
   * The listener is a PermissionRequester and goes into permissionResultListener.
   */
  public static void setPermissionResultListener(PermissionFragment instance,
      PermissionRequester permissionResultListener) {
    instance.permissionResultListener = permissionResultListener;
  }
}
