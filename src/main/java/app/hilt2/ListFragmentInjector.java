/*
 * Injection entry point HiltListFragment casts its component to, filling a PermissionsFragment.
 */
package app.hilt2;

public interface ListFragmentInjector {
  void inject(PermissionsFragment fragment);
}
