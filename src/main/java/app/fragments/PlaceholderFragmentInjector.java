/*
 * Declares one inject method that takes a PlaceholderFragment.
 */
package app.fragments;

public interface PlaceholderFragmentInjector {

    void inject(PlaceholderFragment fragment);

}
