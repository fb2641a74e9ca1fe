/*
 * Assigns the given view-model factory straight to the fragment's viewModelFactory field, the only
 * injection step this helper performs.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

public final class ItemPickerInjectionHelper {
    public static void injectViewModelFactory(PickItemListFragment pickItemListFragment, PickItemListViewModel.PickItemListViewModelFactory pickItemListViewModelFactory) {
        pickItemListFragment.viewModelFactory = pickItemListViewModelFactory;
    }
}
