/*
 * Static setter that writes a PermissionHelper factory straight into a BluetoothPermissionFragment
 * field, replacing any earlier value.
 */
package app.hilt2;

import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;

public final class FragmentPermissionInjector {
  public static void setPermissionHelper(
      BluetoothPermissionFragment instance,
      PermissionHelper.PermissionHelperFactory permissionHelperFactory) {
    instance.permissionHelperFactory = permissionHelperFactory;
  }
}
