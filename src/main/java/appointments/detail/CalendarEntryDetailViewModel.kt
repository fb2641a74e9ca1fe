/*
 * Holds the state of a detail screen for one calendar entry participation and exposes it as
 * LiveData. The UI sends each action through onEvent, which starts a delete or status-update flow
 * from an interactor or applies an edited entry directly. Every flow result is copied into the
 * shared state object, and finished results are also posted on the default EventBus so that other
 * screens can update their own copies. Each update is skipped when the state value is null.
 */
package appointments.detail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.match.event.CalendarEntryDeletedEvent
import app.match.event.CalendarEntryParticipationStatusChangedEvent
import app.match.event.CalendarEntryUpdatedEvent
import app.message.Resource
import appointments.interactor.DeleteCalendarEntryInteractor
import appointments.interactor.UpdateCalendarEntryParticipationInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus

class CalendarEntryDetailViewModel @AssistedInject constructor(
    private val updateCalendarEntryParticipationInteractor: UpdateCalendarEntryParticipationInteractor,
    private val deleteCalendarEntryInteractor: DeleteCalendarEntryInteractor,
    @Assisted val calendarEntryParticipation: UserCalendarEntryParticipation,
) : ViewModel() {

    /**
     * The state starts with the constructor participation. Every later change copies the current
     * state, so any field that an update does not set is kept.
     */
    private val _state = MutableLiveData(CalendarEntryDetailState(participation = calendarEntryParticipation))
    val state: LiveData<CalendarEntryDetailState> = _state

    /**
     * Dagger supplies the two interactors, and the caller passes the participation at creation
     * time.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(calendarEntryParticipation: UserCalendarEntryParticipation): CalendarEntryDetailViewModel
    }

    companion object {

        fun provideFactory(
            assistedFactory: AssistedFactory,
            calendarEntryParticipation: UserCalendarEntryParticipation
        ): ViewModelProvider.Factory {
            // The returned factory ignores modelClass and builds this view model for any request,
            // so the unchecked cast only holds when this class is asked for.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(calendarEntryParticipation) as T
                }
            }
        }
    }

    /**
     * The participation is cleared only by a result that is neither loading nor carrying a
     * message: a loading result keeps it, an error with a message keeps it, and a plain success
     * sets it to null.
     */
    private fun deleteCalendarEntry() {
        deleteCalendarEntryInteractor.deleteCalendarEntry(calendarEntryParticipation.calendarEntry.id)
            .onEach { result ->
                _state.value?.also {
                    _state.value = it.copy(
                        isLoading = result.isLoading,
                        message = result.message,
                        participation = if (result.message != null || result.isLoading) it.participation else null
                    )
                    // The deleted event is sent for every non-loading result, including ones with
                    // a message, and carries the participation id rather than the entry id.
                    if (!result.isLoading) {
                        EventBus.getDefault().post(CalendarEntryDeletedEvent(calendarEntryParticipation.id))
                    }
                }
            }
            .catch { exp ->
                Log.e("CalendarEntryDetailViewModel", "DeleteCalendarEntry error", exp)
                // When the flow throws, loading stops and any message is dropped, while the
                // participation stays as it was.
                _state.value?.also {
                    _state.value = it.copy(
                        isLoading = false,
                        message = null
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun onCalendarEntryChanged(calendarEntry: CalendarEntry) {
        _state.value?.also {
            // Copies from the current state participation, falling back to the constructor
            // participation when state holds none, so an earlier status change is carried over.
            _state.value = it.copy(participation = (it.participation ?: calendarEntryParticipation).copy(calendarEntry = calendarEntry))
            // The updated event is posted only after the state copy, with the entry exactly as it
            // was passed in.
            EventBus.getDefault().post(CalendarEntryUpdatedEvent(calendarEntry))
        }
    }

    private fun updateCalendarEntryParticipation(status: CalendarEntryParticipationStatus) {
        updateCalendarEntryParticipationInteractor.execute(
            calendarEntryParticipation,
            status
        ).onEach { result ->
            _state.value?.also {
                // While loading, the old participation is kept; any other result replaces it with
                // result.data, which becomes null if the result has no data.
                _state.value = it.copy(
                    isLoading = result.isLoading,
                    message = result.message,
                    participation = if (result.isLoading) it.participation else result.data
                )
                // Here `it` is the state from before the copy above, so it.participation still
                // holds the previous status. The event therefore reports the old status next to
                // the new one from result.data.
                if (!result.isLoading
                    && it.participation != null
                    && result.data != null
                ) {
                    EventBus.getDefault()
                        .post(
                            CalendarEntryParticipationStatusChangedEvent(
                                calendarEntryParticipation.id,
                                it.participation.status,
                                result.data.status
                            )
                        )
                }
            }
        }.catch { exp ->
            Log.e("CalendarEntryDetailViewModel", "UpdateCalendarEntry error", exp)
            // Same recovery as in delete: loading is cleared and the message removed, with the
            // participation unchanged.
            _state.value?.also {
                _state.value = it.copy(
                    isLoading = false,
                    message = null
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This is the only public entry point for user actions, and each action type maps to exactly
     * one private handler.
     */
    fun onEvent(event: ParticipationAction) {
        when (event) {
            is ParticipationAction.DeleteCalendarEntry -> deleteCalendarEntry()
            is ParticipationAction.UpdateParticipationStatus -> updateCalendarEntryParticipation(event.status)
            is ParticipationAction.UpdateCalendarEntry -> onCalendarEntryChanged(event.calendarEntry)
        }
    }

}
