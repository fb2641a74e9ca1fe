/*
 * Copies the given assisted factory into the fragment's viewModelFactory field, the only injection
 * step performed here.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

public final class LocationPickerInjectionHelper {
    public static void injectViewModelFactory(LocationPickerFragment locationPickerFragment, PickLocationListViewModel.AssistedFactory assistedFactory) {
        locationPickerFragment.viewModelFactory = assistedFactory;
    }
}
