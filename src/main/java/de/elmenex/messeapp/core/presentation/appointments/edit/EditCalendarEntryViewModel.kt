/*
 * Edits one calendar entry, either the one passed in or an empty one built from the current
 * profile, and saves it through the create or update interactor. UI events enter through onAction,
 * and each handler writes a copy of the current view state with one field changed back into the
 * LiveData. The untouched initialEntry is kept to detect unsaved changes on back press and on
 * save. One-off navigation commands go through a buffered channel exposed as a flow. The
 * showingParticipants flag is shared by the participant-list and back-press handlers.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntryParticipation
import appointments.interactor.CreateCalendarEntryInteractor
import appointments.interactor.UpdateCalendarEntryInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.message.Resource
import app.message.UiMessage
import app.match.backend.UserProfileStore
import app.text.addMinutes
import app.text.isSameDay
import app.text.runIfTrue
import java.util.Calendar

internal class EditCalendarEntryViewModel @AssistedInject constructor(
    userProfileHelper: UserProfileStore,
    private val createCalendarEntryInteractor: CreateCalendarEntryInteractor,
    private val updateCalendarEntryInteractor: UpdateCalendarEntryInteractor,
    @Assisted editableCalendarEntry: EditableCalendarEntry?,
) : ViewModel() {

    /**
     * Baseline for change detection, compared by equals against the edited entry. When no entry is
     * passed, an empty instance is built from the current profile.
     */
    private val initialEntry: EditableCalendarEntry =
        editableCalendarEntry ?: EditableCalendarEntry.emptyInstance(userProfileHelper.requireProfile())
    /**
     * An entry passed without an id still counts as a create, not an update.
     */
    private val isUpdate: Boolean = editableCalendarEntry?.id != null

    private val _state = MutableLiveData(EditCalendarEntryViewState(calendarEntry = initialEntry))

    val state: LiveData<EditCalendarEntryViewState>
        get() = _state

    /**
     * With a buffered channel, send only suspends once the buffer is full. receiveAsFlow hands
     * each command to just one collector, so a command is never replayed to a second observer.
     */
    private val navigationChannel = Channel<CoreIds>(Channel.BUFFERED)
    val navigationFlow: Flow<CoreIds> = navigationChannel.receiveAsFlow()

    // True while the participant list is open; the next back press then just closes it
    private var showingParticipants = false

    fun onAction(action: EditAction) {
        when (action) {
            is EditAction.AddParticipations -> addParticipations(action)
            is EditAction.Delete -> handleBackPressed(action)
            is EditAction.Dismiss -> handleShowAllInviteesPressed(action)
            is EditAction.RemoveParticipation -> removeParticipation(action)
            is EditAction.Save -> handleSavePressed(action)
            is EditAction.UpdateDate -> updateDate(action)
            is EditAction.UpdateEndTime -> updateEndTime(action)
            is EditAction.UpdateLocation -> updateLocation(action)
            is EditAction.UpdateNotes -> updateNotes(action)
            is EditAction.UpdateStartTime -> updateStartTime(action)
            is EditAction.UpdateTitle -> updateTitle(action)
            is EditAction.UpdateVirtual -> updateVirtual(action)
        }
    }

    /**
     * The whole participation list is replaced by the action's users. Existing participations are
     * looked up in initialEntry, not in the current state. So a user who is removed and then
     * re-added gets their original participation back. A user who was never in the entry gets a
     * new participation with both leading fields null.
     */
    private fun addParticipations(action: EditAction.AddParticipations) {
        val state = _state.value ?: return
        // Reuse the existing participation of a user so its data is kept
        val newParticipations = action.users.map { user ->
            initialEntry.participations.firstOrNull {
                user.id == it.user.id
            } ?: EditableCalendarEntryParticipation(
                null, null, user
            )
        }
        _state.value = state.copy(calendarEntry = state.calendarEntry.copy(participations = newParticipations))
    }

    private fun handleBackPressed(action: EditAction.Delete) = viewModelScope.launch {
        val state = _state.value ?: return@launch

        // Order matters here: an open participant list wins over unsaved changes. A changed entry
        // asks for confirmation with a dialog that depends on update or create. An unchanged entry
        // closes directly.
        val navItem = when {
            showingParticipants -> CoreIds.CLOSE
            state.calendarEntry != initialEntry -> if (isUpdate) CoreIds.DIALOG_DISCARD_EDIT else CoreIds.DIALOG_DISCARD_CREATE
            else -> CoreIds.CLOSE
        }
        // Cleared before sending, so the back press after the list closes runs the change check
        // again.
        showingParticipants = false
        navigationChannel.send(navItem)
    }

    private fun handleSavePressed(action: EditAction.Save) = viewModelScope.launch {
        // Reads the same LiveData through its public getter. Every emission below copies from this
        // snapshot taken at launch.
        val state = this@EditCalendarEntryViewModel.state.value ?: return@launch

        // validateTitle returns true when the title is missing; it has already posted the error
        // dialog, so nothing is saved.
        if (validateTitle(state)) return@launch

        // An unchanged update closes without a server call, but an unchanged new entry is still
        // created.
        if (isUpdate && state.calendarEntry == initialEntry) {
            navigationChannel.send(CoreIds.CLOSE)
        } else {
            (if (isUpdate) updateCalendarEntryInteractor.updateCalendarEntry(state.calendarEntry)
            else createCalendarEntryInteractor.createCalendarEntry(state.calendarEntry))
                .onEach {
                    // Messages go through stateMessageReducer, which turns any error into the
                    // generic error dialog.
                    state.handleDataStateMessage(it.message, stateMessageReducer)
                    // Data returned by the interactor replaces the local entry; until it arrives,
                    // the edited entry is kept.
                    val calendarEntry = it.data?.toEditable() ?: state.calendarEntry
                    _state.value = state.copy(isLoading = it.isLoading, calendarEntry = calendarEntry)
                    // Only an emission that has no message and is not loading counts as success
                    // and closes the screen with a result.
                    if (it.message == null && !it.isLoading) {
                        navigationChannel.send(CoreIds.CLOSE_WITH_RESULT)
                    }
                }
                .catch { e ->
                    Log.e(
                        "EditCalendarEntryViewModel",
                        if (isUpdate) "Update" else "CreateCalendarEntry" + " error",
                        e,
                    )
                    // On an exception, any pending message is consumed and loading is reset, so
                    // the user can retry.
                    state.consumeMessage()
                    _state.value = state.copy(isLoading = false)
                }
                .launchIn(viewModelScope)
        }
    }

    private fun handleShowAllInviteesPressed(action: EditAction.Dismiss) = viewModelScope.launch {
        // Set before navigating, so the next back press only closes the list instead of prompting
        // to discard.
        showingParticipants = true
        navigationChannel.send(CoreIds.OPEN_PARTICIPANT_LIST)
    }

    private fun removeParticipation(action: EditAction.RemoveParticipation) {
        val user = _state.value ?: return
        var calendarEntry = user.calendarEntry
        calendarEntry = calendarEntry.copy(participations =
        calendarEntry.participations.filter {
            // Matches by user equality, so every participation of that user is removed.
            it.user != action.participation.user
        })
        _state.value = user.copy(calendarEntry = calendarEntry)
    }

    private fun updateDate(action: EditAction.UpdateDate) {
        val state = _state.value ?: return
        var calendarEntry = state.calendarEntry
        // Picking a date on the same day as the start changes nothing.
        if (isSameDay(action.date, calendarEntry.start)) return

        val calUpdate = Calendar.getInstance()
        calUpdate.time = action.date

        // Move start and end to the new day, keeping their times
        val calStart =
            Calendar.getInstance().apply {
                time = calendarEntry.start
                set(Calendar.YEAR, calUpdate.get(Calendar.YEAR))
                set(Calendar.MONTH, calUpdate.get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, calUpdate.get(Calendar.DAY_OF_MONTH))
            }

        // The end keeps its distance to the start, so an entry spanning midnight still ends
        // on the day after its start.
        val calEnd =
            Calendar.getInstance().apply {
                // Example: start 23:00 and end 01:00 the next day are 2 h apart. Moving to the 5th
                // puts the start at 23:00 on the 5th and the end at 01:00 on the 6th.
                timeInMillis = calStart.timeInMillis + (calendarEntry.end.time - calendarEntry.start.time)
            }

        calendarEntry = calendarEntry.copy(start = calStart.time, end = calEnd.time)
        _state.value = state.copy(calendarEntry = calendarEntry)
    }

    private fun updateEndTime(action: EditAction.UpdateEndTime) {
        val state = _state.value ?: return
        var calendarEntry = state.calendarEntry
        // Compares the full Date, so a time equal in hour and minute but different in seconds
        // still runs the update.
        if (action.time == calendarEntry.end) return

        val calUpdate = Calendar.getInstance()
        calUpdate.time = action.time

        val calEnd =
            Calendar.getInstance().apply {
                // Only the hour and minute change; the date, seconds and milliseconds of the old
                // end are kept.
                time = calendarEntry.end
                set(Calendar.HOUR_OF_DAY, calUpdate.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, calUpdate.get(Calendar.MINUTE))
            }

        val endTime = calEnd.time
        var startTime = calendarEntry.start
        // Keep the start before the end
        if (endTime <= calendarEntry.start) {
            startTime = addMinutes(endTime, -30)
        }
        calendarEntry = calendarEntry.copy(start = startTime, end = endTime)
        _state.value = state.copy(calendarEntry = calendarEntry)
    }

    private fun updateLocation(action: EditAction.UpdateLocation) {
        val state = _state.value ?: return
        if (action.location == state.calendarEntry.location) return
        val calendarEntry = state.calendarEntry.copy(location = action.location)
        _state.value = state.copy(calendarEntry = calendarEntry)
    }

    private fun updateNotes(action: EditAction.UpdateNotes) {
        val state = _state.value ?: return
        if (action.notes == state.calendarEntry.description) return
        val calendarEntry = state.calendarEntry.copy(description = action.notes)
        _state.value = state.copy(calendarEntry = calendarEntry)
    }

    private fun updateStartTime(action: EditAction.UpdateStartTime) {
        val state = _state.value ?: return
        var calendarEntry = state.calendarEntry
        if (action.time == calendarEntry.start) return

        val calUpdate = Calendar.getInstance()
        calUpdate.time = action.time

        val calStart =
            Calendar.getInstance().apply {
                // Only the hour and minute change; the start's date and its seconds are kept.
                time = calendarEntry.start
                set(Calendar.HOUR_OF_DAY, calUpdate.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, calUpdate.get(Calendar.MINUTE))
            }

        val startTime = calStart.time
        var endTime = calendarEntry.end
        // Keep the end after the start
        if (startTime >= calendarEntry.end) {
            endTime = addMinutes(startTime, 30)
        }
        calendarEntry = calendarEntry.copy(start = startTime, end = endTime)
        _state.value = state.copy(calendarEntry = calendarEntry)
    }

    private fun updateTitle(action: EditAction.UpdateTitle) {
        val state = _state.value ?: return
        if (action.title == state.calendarEntry.title) return
        val calendarEntry = state.calendarEntry.copy(title = action.title)
        _state.value = state.copy(calendarEntry = calendarEntry)
    }

    private fun updateVirtual(action: EditAction.UpdateVirtual) {
        val state = _state.value ?: return
        if (action.virtual == state.calendarEntry.virtual) return
        val calendarEntry = state.calendarEntry.copy(virtual = action.virtual)
        _state.value = state.copy(calendarEntry = calendarEntry)
    }

    // Returns true and shows an error message when the title is missing
    private fun validateTitle(state: EditCalendarEntryViewState): Boolean {
        // null, empty and whitespace-only titles all fail the check. runIfTrue's result is
        // returned as the validation outcome.
        val shouldRunFail = state.calendarEntry.title.isNullOrBlank()
        return runIfTrue(shouldRunFail) {
            state.appendStateMessage(
                configurator = {
                    asDialog()
                        .setTitleRes(StringIds.missingInputTitle)
                        .setMessageRes(StringIds.missingInputMessage)
                        .setCode(EditCalendarEntryViewState.StateError.MISSING_INPUT.name)
                },
            )
            // Reassigns the same state object after the message is appended, so observers are
            // notified and show the dialog.
            _state.value = state
        }
    }

    /**
     * Consumes the data item so its message is handled once, then shows a fixed error title and
     * text instead of the item's own content.
     */
    private val stateMessageReducer = { builder: UiMessage.Builder, dataItem: Resource.DataItem ->
        dataItem.consume()
        builder.asDialog().setTitleRes(StringIds.errorDialogTitle).setMessageRes(StringIds.errorDialogMessage)
    }

    /**
     * Dagger fills in the injected dependencies, while the entry to edit, possibly null, is
     * supplied at runtime through create.
     */
    @dagger.assisted.AssistedFactory
    fun interface AssistedFactory {
        fun create(editableCalendarEntry: EditableCalendarEntry?): EditCalendarEntryViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            editableCalendarEntry: EditableCalendarEntry?,
        ) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the cast is unchecked, so this factory must only be
                // used for EditCalendarEntryViewModel.
                return assistedFactory.create(editableCalendarEntry) as T
            }
        }
    }
}
