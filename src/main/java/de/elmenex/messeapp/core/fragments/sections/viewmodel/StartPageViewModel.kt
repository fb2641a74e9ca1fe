package de.elmenex.messeapp.core.fragments.sections.viewmodel

import androidx.lifecycle.viewModelScope
import consentstate.ConsentOutcome
import consentstate.DialogState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import notification2.UnreadCountProvider
import ui.viewmodel.MviViewModel
import javax.inject.Inject

/**
 * Start page state: the unread notification count for the menu badge, and the page events that
 * follow the consent outcome (Accepted shows the permission/profile step, Declined opens the
 * privacy page).
 */
class StartPageViewModel @Inject constructor(
    unreadCountProvider: UnreadCountProvider
) : MviViewModel<ConsentOutcome>() {

    val unreadCountState: StateFlow<Int> = unreadCountProvider.observeUnreadCount()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val pageEvents = Channel<DialogState>(Channel.BUFFERED)
    val pageEventFlow: Flow<DialogState> = pageEvents.receiveAsFlow()

    override fun handleEvent(event: ConsentOutcome) {
        viewModelScope.launch {
            when (event) {
                ConsentOutcome.Accepted -> pageEvents.send(DialogState.Shown)
                ConsentOutcome.Declined -> pageEvents.send(DialogState.Hidden)
            }
        }
    }
}
