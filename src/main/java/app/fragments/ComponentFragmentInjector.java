/*
 * Declares the inject call that HiltFragmentWithInjector makes on its generated component for
 * BackNavigationFragment instances.
 */
package app.fragments;

public interface ComponentFragmentInjector {

    void inject(BackNavigationFragment fragment);

}
