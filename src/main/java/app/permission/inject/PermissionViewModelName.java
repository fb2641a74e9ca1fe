/*
 * Returns a fixed, fully qualified class name string for the permission-handling view model.
 */
package app.permission.inject;

public final class PermissionViewModelName {
  public static String getPermissionViewModelName() {
    return "de.elmenex.messeapp.core.fragments.permission.viewmodel.PermissionHandlingViewModel";
  }
}
