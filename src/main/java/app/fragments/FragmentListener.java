/*
 * Declares a callback that receives a BuildableFragment once it is ready.
 */
package app.fragments;

public interface FragmentListener {
    void onFragmentReady(final BuildableFragment fragment);
}
