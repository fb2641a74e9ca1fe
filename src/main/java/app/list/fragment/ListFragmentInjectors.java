/*
 * Helper that writes an assisted ViewModel factory directly into a fragment's viewModelFactory
 * field.
 */
package app.list.fragment;

public final class ListFragmentInjectors {
    public static void setViewModelFactory(ListFragmentBase listFragment, CalendarEntryListViewModel.AssistedFactory vmf) {
        listFragment.viewModelFactory = vmf;
    }
}
