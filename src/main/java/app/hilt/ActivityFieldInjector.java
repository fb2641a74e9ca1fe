/*
 * Static setters that write a PermissionHandlingFragment's permissionItemMapper and
 * permissionHelperFactory fields directly. Each call overwrites one field with the given value and
 * checks nothing, so the field keeps whatever was set last.
 */
package app.hilt;

import app.permission.PermissionItemFactory;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;

public final class ActivityFieldInjector {
  public static void setPermissionItemMapper(PermissionHandlingFragment instance,
      PermissionItemFactory permissionItemMapper) {
    instance.permissionItemMapper = permissionItemMapper;
  }

  public static void setPermissionHelper(PermissionHandlingFragment instance,
      PermissionHelper.PermissionHelperFactory permissionHelperFactory) {
    instance.permissionHelperFactory = permissionHelperFactory;
  }
}
