/*
 * Loads the calendar entry participations that have one participation status into a sorted list,
 * and keeps that list current from event bus events. A load pages through the time filters one
 * after another, starting from the given one, using sources that wrap the interactor. It stores
 * the filter and token where it stopped, so a later call can resume there. Each change publishes a
 * new copy of CalendarEntryListState through LiveData, and the set is rebuilt with the injected
 * comparator. The view model registers with the bus when it is built and unregisters when it is
 * cleared.
 */
package app.list.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.match.event.CalendarEntryDeletedEvent
import app.match.event.CalendarEntryParticipationStatusChangedEvent
import app.match.event.CalendarEntryUpdatedEvent
import app.message.PaginatedLoader
import app.message.PaginatedSource
import app.message.Resource
import app.message.UniqueTreeSet
import appointments.interactor.LoadCalendarEntriesInteractor
import appointments.interactor.LoadCalendarEntriesInteractor.CalendarEntryTimeFilter
import calendar.ParticipationComparator
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CalendarEntryListViewModel(
    private val loadCalendarEntriesInteractor: LoadCalendarEntriesInteractor,
    private val sectionCalendarEntryParticipationComparator: ParticipationComparator,
    private val status: CalendarEntryParticipationStatus
) : ViewModel() {

    /**
     * Builds a view model for a given status; the implementation supplies the interactor and the
     * comparator.
     */
    interface AssistedFactory {
        fun create(status: CalendarEntryParticipationStatus): CalendarEntryListViewModel
    }

    /**
     * Starts from the default state: NOW filter, no token and an empty set. Because of this, the
     * null checks on the value only return early if null is set later.
     */
    private val _state = MutableLiveData<CalendarEntryListState>(CalendarEntryListState())
    val state: LiveData<CalendarEntryListState> get() = _state

    /**
     * The first load starts before bus registration, so events posted before registration are not
     * received.
     */
    init {
        reload()
        EventBus.getDefault().register(this)
    }

    /**
     * Builds a fresh set ordered by the injected comparator, discarding any previous contents.
     */
    private fun createParticipationList(participations: List<UserCalendarEntryParticipation>): UniqueTreeSet<UserCalendarEntryParticipation> {
        val entrySet =
            UniqueTreeSet<UserCalendarEntryParticipation>(sectionCalendarEntryParticipationComparator)
        entrySet.addAll(participations)
        return entrySet
    }

    /**
     * Builds a new set rather than adding to the one held by the current state, then adds the new
     * items with addAllUnique. updateCalendarEntry relies on this to put an edited copy of an
     * entry in place of the old one.
     */
    private fun appendParticipations(
        calendarEntries: UniqueTreeSet<UserCalendarEntryParticipation>,
        newParticipations: List<UserCalendarEntryParticipation>?
    ): UniqueTreeSet<UserCalendarEntryParticipation> {
        val uniqueTreeSet =
            UniqueTreeSet<UserCalendarEntryParticipation>(sectionCalendarEntryParticipationComparator)

        // Add existing entries to unique set
        uniqueTreeSet.addAll(calendarEntries)

        // Add participations to unique set
        newParticipations?.let {
            uniqueTreeSet.addAllUnique(newParticipations)
        }

        return uniqueTreeSet
    }

    private fun executeLoading(
        timeFilter: CalendarEntryTimeFilter?,
        nextToken: String?,
        forceRefreshList: Boolean = false,
    ) {
        val currentState = _state.value ?: return

        viewModelScope.launch {
            // currentState is captured before launch. The final copy below is built from the
            // latest state, so events that change the list while the load runs are kept.
            _state.value = currentState.copy(isLoading = true)
            val currentCalendarEntryParticipations = ArrayList<UserCalendarEntryParticipation>()
            var currentToken = nextToken
            var currentTimeFilter = timeFilter
            // loads pages of 100 items until 100 items are collected or all time filters are exhausted
            while (
                currentCalendarEntryParticipations.size < 100
                && currentTimeFilter != null
            ) {
                // The three sources differ only in the time filter they pass to the interactor.
                val source = when (currentTimeFilter) {
                    CalendarEntryTimeFilter.NOW -> nowSource()
                    CalendarEntryTimeFilter.FUTURE -> futureSource()
                    CalendarEntryTimeFilter.PAST -> pastSource()
                }
                // The returned pair holds the page items first and the token for the next page
                // second.
                val result = PaginatedLoader.fetchPage(
                    source,
                    100,
                    currentToken,
                    { resourceState -> currentState.handleDataStateDialog(resourceState.message) },
                    { currentState.appendToastState() })

                currentCalendarEntryParticipations += result.first
                currentToken = result.second

                // check if we got a token that has more or end the loop
                if (currentToken == null) {
                    currentTimeFilter = currentTimeFilter.getNext()
                }
            }

            // Reading the state again here keeps removals and updates that were applied while the
            // pages were loading.
            val latestState = _state.value ?: currentState
            val appendedParticipations = if (forceRefreshList) {
                createParticipationList(currentCalendarEntryParticipations)
            } else {
                appendParticipations(
                    latestState.calendarEntryParticipations,
                    currentCalendarEntryParticipations
                )
            }
            // The saved token and filter let retryLoading continue from this point. If the filter
            // is null, retryLoading does nothing.
            _state.value = latestState.copy(
                isLoading = false,
                calendarEntryParticipations = appendedParticipations,
                nextToken = currentToken,
                timeFilter = currentTimeFilter
            )
        }
    }

    /**
     * PaginatedLoader calls fetchPage with a page number and a token, and gets back a flow of
     * resource-wrapped pages.
     */
    private fun futureSource(): PaginatedSource<UserCalendarEntryParticipation> {
        return object : PaginatedSource<UserCalendarEntryParticipation> {
            override fun fetchPage(
                page: Int,
                nextToken: String?
            ): Flow<Resource<PaginatedResult<UserCalendarEntryParticipation>>> {
                return loadCalendarEntriesInteractor.loadParticipations(
                    status,
                    CalendarEntryTimeFilter.FUTURE,
                    page,
                    nextToken
                )
            }
        }
    }

    private fun nowSource(): PaginatedSource<UserCalendarEntryParticipation> {
        return object : PaginatedSource<UserCalendarEntryParticipation> {
            override fun fetchPage(page: Int, nextToken: String?): Flow<Resource<PaginatedResult<UserCalendarEntryParticipation>>> {
                return loadCalendarEntriesInteractor.loadParticipations(status, CalendarEntryTimeFilter.NOW, page, nextToken)
            }

        }
    }

    private fun pastSource(): PaginatedSource<UserCalendarEntryParticipation> {
        return object : PaginatedSource<UserCalendarEntryParticipation> {
            override fun fetchPage(
                page: Int,
                nextToken: String?
            ): Flow<Resource<PaginatedResult<UserCalendarEntryParticipation>>> {
                return loadCalendarEntriesInteractor.loadParticipations(
                    status,
                    CalendarEntryTimeFilter.PAST,
                    page,
                    nextToken
                )
            }
        }
    }

    /**
     * ForceRefreshEvent resumes from the saved filter and token, adding to the list.
     * InitialLoadEvent restarts at NOW with no token and also adds to the current list.
     */
    fun dispatchAction(action: CalendarListEvent) {
        when (action) {
            is CalendarListEvent.ForceRefreshEvent -> retryLoading()
            CalendarListEvent.InitialLoadEvent -> reload(false)
        }
    }

    /**
     * Passing true replaces the list with the loaded pages instead of merging them into it.
     */
    private fun reload(forceRefreshList: Boolean = false) {
        executeLoading(CalendarEntryTimeFilter.NOW, null, forceRefreshList)
    }

    private fun retryLoading() {
        // reload last state
        val currentState = _state.value ?: return
        val timeFilter = currentState.timeFilter ?: return
        val nextToken = currentState.nextToken
        executeLoading(timeFilter, nextToken)
    }

    /**
     * The filter step returns a plain list, so the result is rebuilt into a comparator-ordered
     * set.
     */
    private fun removeParticipation(participationId: String) {
        // remove participation from visible list
        val currentState = _state.value ?: return
        val updatedList = currentState.calendarEntryParticipations.filter {
            it.id != participationId
        }
        val newParticipations = createParticipationList(updatedList)
        _state.value = currentState.copy(
            isLoading = false,
            calendarEntryParticipations = newParticipations
        )
    }

    private fun updateCalendarEntry(calendarEntry: CalendarEntry) {
        // update updated event in visible list
        val currentState = _state.value ?: return
        // first throws NoSuchElementException if no visible participation has the updated entry's
        // id.
        val participation = currentState.calendarEntryParticipations.first {
            it.calendarEntry.id == calendarEntry.id
        }
        val newParticipations = appendParticipations(
            currentState.calendarEntryParticipations,
            listOf(participation.copy(calendarEntry = calendarEntry))
        )
        _state.value = currentState.copy(
            isLoading = false,
            calendarEntryParticipations = newParticipations
        )
    }

    @Subscribe
    fun onCalendarEntryDeletedEvent(event: CalendarEntryDeletedEvent) {
        removeParticipation(event.calendarEntryParticipationId)
    }

    @Subscribe
    fun onCalendarEntryParticipationStatusChangedEvent(event: CalendarEntryParticipationStatusChangedEvent) {
        // An entry that leaves this status is dropped from the list. An entry that gains this
        // status triggers a full reload from NOW, because its place among the pages is unknown.
        if (event.oldStatus == status) {
            removeParticipation(event.calendarEntryParticipationId)
        } else if (event.newStatus == status) {
            reload(true)
        }
    }

    @Subscribe
    fun onCalendarEntryUpdatedEvent(event: CalendarEntryUpdatedEvent) {
        updateCalendarEntry(event.calendarEntry)
    }

    /**
     * Unregistering stops the bus from keeping a reference to this view model and from calling its
     * handlers after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    companion object {

        /**
         * Returns the view model for the given status whatever modelClass is requested. The cast
         * to T is unchecked.
         */
        fun createFactory(
            assistedFactory: AssistedFactory,
            status: CalendarEntryParticipationStatus
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(status) as T
                }
            }
        }
    }
}
