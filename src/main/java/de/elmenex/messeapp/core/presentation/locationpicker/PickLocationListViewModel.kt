/*
 * Turns picker events into LiveData state updates. A filter query is collected from the
 * interactor's flow in viewModelScope, and each emission becomes a new copy of currentState that
 * is pushed into mutableState. A picked location is stored the same way. The factory creates
 * instances through AssistedFactory so an initial location can be passed in.
 */
package de.elmenex.messeapp.core.presentation.locationpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import de.elmenex.messeapp.core.business.domain.model.appsync.Location
import de.elmenex.messeapp.core.tools.LinkType
import locations.interactor.LoadLocationsInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.text.hasText

class PickLocationListViewModel(
    private val loadLocationsInteractor: LoadLocationsInteractor,
    val initialLocation: Location?,
) : ViewModel() {

    /**
     * Last published state; every update copies it and then assigns the copy to mutableState, so
     * the two stay equal.
     */
    private var currentState = PickLocationListState()

    private val mutableState = MutableLiveData(currentState)
    val state: LiveData<PickLocationListState> = mutableState

    companion object {
        /**
         * Ignores modelClass and casts whatever AssistedFactory returns to T, so it must only be
         * used to request this view model.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory, location: Location?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(location) as T
                }
            }
        }
    }

    interface AssistedFactory {
        fun create(location: Location?): PickLocationListViewModel
    }

    private var loadJob: Job? = null

    private fun loadLocations(filter: String?) {
        // Each call starts a new collection in viewModelScope and cancels the previous one, so
        // only the latest filter updates the state.
        loadJob?.cancel()
        loadJob = loadLocationsInteractor.execute(filter).onEach { dataState ->
            currentState.handleDataStateToast(dataState.message)

            val currentPickedLocation = initialLocation
            // Null data gives an empty list; the mutable copy lets the title entry be appended.
            val locations: MutableList<QueriedLocation> = dataState.data?.toMutableList() ?: mutableListOf()
            if (currentPickedLocation != null && currentPickedLocation.actionParam != null) {
                // Map and venue links currently add no extra entries.
                when (currentPickedLocation.actionType) {
                    LinkType.HALL_LINK, LinkType.STAND_LINK -> {}
                    LinkType.SPECIFIC_HALL_LIST -> {}
                    else -> {}
                }
            }

            if (filter != null && filter.hasText()) {
                // Example: a 150-character filter becomes 100 characters, which is shorter, so it
                // drops to 99 and gains an ellipsis, giving 100 again; a filter of exactly 100
                // stays unchanged.
                var filteredFilter = filter.take(100)
                if (filteredFilter.length < filter.length) {
                    filteredFilter = filteredFilter.dropLast(1) + "\u2026"
                }
                // Added after the results, so it is always the last entry.
                locations.add(TitleLocationItem(filteredFilter))
            }

            // pickedLocation is kept from the previous state; only loading and the list change
            // here.
            currentState = currentState.copy(
                isLoading = dataState.isLoading, queriedLocations = locations
            )
            mutableState.value = currentState
        }.launchIn(viewModelScope)
    }

    private fun updatePickedLocation(location: Location?) {
        currentState = currentState.copy(pickedLocation = location)
        mutableState.value = currentState
    }

    fun onEvent(event: LocationPickerEvent) {
        if (event is LocationPickerEvent.LoadLocations) {
            // A null filter is passed on as null; otherwise surrounding whitespace is removed
            // before the query.
            loadLocations(event.filter?.trim())
        } else if (event is LocationPickerEvent.PickLocation) {
            // A null location clears the current pick.
            updatePickedLocation(event.location)
        }
    }
}
