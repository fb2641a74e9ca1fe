/*
 * Holds the item picker's screen state and turns user events into list loads, selection changes
 * and one-shot effects. A search change restarts a load from the country or language interactor,
 * and each emission replaces the items in the state posted to stateLiveData. A click either
 * toggles an id in the selection (multi-select) or emits ItemsPicked at once (single-select).
 * Close sends the gathered selection or Closed through the effects flow. The private state field
 * feeds both the LiveData and the close effect, so every change updates it before posting.
 */
package de.elmenex.messeapp.core.presentation.itempicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import de.elmenex.messeapp.core.presentation.itempicker.model.PickableItem
import itempicker.LoadCountriesInteractor
import itempicker.LoadLanguagesInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locale.LocaleType
import locale.PickItemEffect
import locale.PickItemEvent
import locale.PickItemState
import ui.viewmodel.MviViewModel
import java.util.Locale

class PickItemListViewModel(
    private val countriesInteractor: LoadCountriesInteractor,
    private val languagesInteractor: LoadLanguagesInteractor,
    val multiSelect: Boolean,
    private val type: LocaleType,
    private val selectedItemIds: List<String>,
) : MviViewModel<PickItemEvent>() {

    /**
     * Seeded with the ids passed in, so an earlier selection shows as selected again; later
     * updates modify this field and then post it.
     */
    private var state = PickItemState(selectedItemIds = selectedItemIds)

    /**
     * Kept so a new search cancels the previous collection; otherwise results for an older query
     * could arrive later and overwrite newer ones.
     */
    private var loadJob: Job? = null

    private val mutableState = MutableLiveData(state)
    val stateLiveData: LiveData<PickItemState> = mutableState

    /**
     * Buffered, so sending an effect does not suspend while the buffer has room; receiveAsFlow
     * hands each effect to one collector only.
     */
    private val effectChannel = Channel<PickItemEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    interface PickItemListViewModelFactory {
        fun create(type: LocaleType, multiSelect: Boolean, selectedItemIds: List<String>): PickItemListViewModel
    }

    companion object {

        fun provideFactory(
            assistedFactory: PickItemListViewModelFactory,
            type: LocaleType,
            multiSelect: Boolean,
            selectedItemIds: List<String>
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested modelClass is not checked; the assisted factory's instance is
                    // returned as T.
                    return assistedFactory.create(type, multiSelect, selectedItemIds) as T
                }
            }
        }
    }

    /**
     * In multi-select mode, closing confirms the current selection as ItemsPicked; in
     * single-select mode it reports Closed with no pick.
     */
    private fun closePage() = viewModelScope.launch {
        effectChannel.send(
            if (multiSelect)
                PickItemEffect.ItemsPicked(state.selectedItemIds)
            else
                PickItemEffect.Closed
        )
    }

    private fun loadItems(query: String?) {
        loadJob?.cancel()
        loadJob = when (type) {
            LocaleType.COUNTRY -> countriesInteractor.execute(query)
            LocaleType.LANGUAGE -> languagesInteractor.execute(query)
        }.onEach {
            state.error = it.message
            // An emission with null data empties the list instead of keeping the previous items.
            state = state.copy(
                isLoading = it.isLoading,
                items = it.data?.toMutableList() ?: mutableListOf()
            )
            // postValue allows this to run off the main thread; quick successive posts may merge,
            // so observers can see only the latest state.
            mutableState.postValue(state)
        }.launchIn(viewModelScope)
    }

    private fun onItemClicked(item: PickableItem) {
        val itemId = item.id
        if (multiSelect) {
            toggleSelection(itemId)
        } else {
            pickItemSingleSelect(itemId)
        }
    }

    /**
     * Example: with selection [DE, FR], clicking FR gives [DE] and clicking IT gives [DE, IT].
     */
    private fun toggleSelection(itemId: String) {
        state = state.copy(
            selectedItemIds = if (state.selectedItemIds.contains(itemId)) {
                state.selectedItemIds - itemId
            } else {
                (state.selectedItemIds + itemId)
            }
        )

        mutableState.postValue(state)
    }

    private fun pickItemSingleSelect(itemId: String) = viewModelScope.launch {
        effectChannel.send(PickItemEffect.ItemsPicked(listOf(itemId)))
    }

    override fun handleEvent(event: PickItemEvent) {
        when (event) {
            is PickItemEvent.SearchQueryChanged -> {
                // Trimmed and lowercased with Locale.ROOT, so " De " becomes "de" on any device
                // locale; a null query stays null.
                loadItems(event.query?.trim()?.lowercase(Locale.ROOT))

            }
            is PickItemEvent.ItemClicked -> onItemClicked(event.item)
            PickItemEvent.CloseClicked -> closePage()
        }
    }
}
