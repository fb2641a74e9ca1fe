/*
 * Lets a component fill the injected fields of a PermissionCoordinatorFragment.
 */
package app.hilt;

public interface PermissionCoordinatorFragmentInjector {
    void inject(PermissionCoordinatorFragment fragment);
}
