/*
 * Declares the injection entry point that takes a PickLocationActivity.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

public interface PickLocationActivityBaseComponent {
    void injectActivityBase(PickLocationActivity locationPickerActivity);
}
