/*
 * Single-method callback, onSettingsReady, that receives a SettingsFragment.
 */
package app.fragments;

public interface SettingsFragmentListener {
    void onSettingsReady(SettingsFragment fragment);
}
