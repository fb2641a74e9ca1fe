/*
 * Declares the injection entry point for a LocationPickerFragmentImpl's dependencies.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

public interface LocationPickerFragmentComponent {
    void injectLocationFragment(LocationPickerFragmentImpl locationPickerFragment);
}
