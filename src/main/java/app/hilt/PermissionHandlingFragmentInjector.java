/*
 * Lets a component fill the injected fields of a PermissionHandlingFragment.
 */
package app.hilt;

public interface PermissionHandlingFragmentInjector {
    void inject(PermissionHandlingFragment fragment);
}
