/*
 * Turns incoming PermissionEvent values into two kinds of output: one-shot SnackbarEvent messages
 * sent through a buffered channel, and current-state values held in two StateFlows. handleEvent is
 * the single entry point. The UI collects handleDismissDialogFlow for the messages and observes
 * coordinatorItems and permissionTypes for the state. Sends run in viewModelScope coroutines, so
 * pending sends stop when the ViewModel is cleared.
 */
package app.permission.inject

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permission.model.PermissionEvent
import permission.model.SnackbarEvent
import javax.inject.Inject
import ui.viewmodel.MviViewModel

class PermissionCoordinatorViewModel @Inject constructor() : MviViewModel<PermissionEvent>() {

    /**
     * Buffered, so a send only suspends once the buffer is full; events wait here until they are
     * collected.
     */
    private val eventChannel = Channel<SnackbarEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector, so several collectors would split the
     * events between them.
     */
    private val events = eventChannel.receiveAsFlow()

    /**
     * Stays null until the first UpdateCurrentPermission event arrives.
     */
    private val coordinatorItem = MutableStateFlow<PermissionCoordinatorItem?>(null)
    val coordinatorItems: StateFlow<PermissionCoordinatorItem?> = coordinatorItem.asStateFlow()

    /**
     * Stays null until the first PermissionAllowed event arrives.
     */
    private val permissionType = MutableStateFlow<PermissionType?>(null)
    val permissionTypes: StateFlow<PermissionType?> = permissionType.asStateFlow()

    fun handleDismissDialogFlow(): Flow<SnackbarEvent> = events

    /**
     * Launched because send suspends while handleEvent does not.
     */
    private fun handleDismissDialog() = viewModelScope.launch {
        eventChannel.send(SnackbarEvent.Dismissed)
    }

    private fun handleOnSettingsAllowedClicked() = viewModelScope.launch {
        eventChannel.send(SnackbarEvent.Closed)
    }

    private fun updatePermissionType(type: PermissionType) {
        permissionType.update { type }
    }

    private fun updatePermissionCoordinatorItem(permissionType: PermissionType, cancelable: Boolean) {
        coordinatorItem.update { PermissionCoordinatorItem(permissionType, cancelable) }
    }

    private fun onShowMoreButtonClicked(type: PermissionType) = viewModelScope.launch {
        eventChannel.send(SnackbarEvent.OnShowMoreButtonClicked(type))
    }

    /**
     * The onActionClick lambda travels inside the event, so the collector decides when to invoke
     * it.
     */
    private fun showSnackbar(
        @StringRes messageKey: Int,
        @StringRes actionKey: Int,
        onActionClick: () -> Unit
    ) = viewModelScope.launch {
        eventChannel.send(SnackbarEvent.ShowSnackbar(messageKey, actionKey, onActionClick))
    }

    /**
     * Only UpdateCurrentPermission and PermissionAllowed change state; every other case emits a
     * one-shot event.
     */
    override fun handleEvent(event: PermissionEvent) {
        when (event) {
            PermissionEvent.Dismissed -> handleDismissDialog()
            PermissionEvent.Closed -> handleOnSettingsAllowedClicked()
            is PermissionEvent.ShowMoreButtonClicked -> onShowMoreButtonClicked(event.permissionType)
            is PermissionEvent.ShowSnackbar -> showSnackbar(event.message, event.actionText, event.onActionClick)
            is PermissionEvent.UpdateCurrentPermission -> updatePermissionCoordinatorItem(event.permissionType, event.cancelable)
            is PermissionEvent.PermissionAllowed -> updatePermissionType(event.permissionType)
        }
    }

}
