/*
 * Injection entry point HiltDialogFragment casts its component to, filling a
 * BluetoothPermissionFragment.
 */
package app.hilt2;

public interface FragmentInjector {
  void inject(BluetoothPermissionFragment fragment);
}
