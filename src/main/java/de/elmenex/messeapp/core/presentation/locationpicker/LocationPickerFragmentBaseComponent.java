/*
 * Declares the injection entry point for a LocationPickerFragment's dependencies.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

public interface LocationPickerFragmentBaseComponent {
    void injectFragment(LocationPickerFragment locationPickerFragment);
}
