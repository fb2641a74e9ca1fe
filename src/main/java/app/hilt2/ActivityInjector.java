/*
 * Injection entry point HiltBottomSheetFragment casts its component to, filling a
 * PermissionFragment.
 */
package app.hilt2;

public interface ActivityInjector {
  void inject(PermissionFragment fragment);
}
