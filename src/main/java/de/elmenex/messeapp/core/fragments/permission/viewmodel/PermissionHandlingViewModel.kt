package de.elmenex.messeapp.core.fragments.permission.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import permission.model.NoOpEvent
import permission.model.RationalWarningEvent
import ui.viewmodel.MviViewModel
import javax.inject.Inject

/**
 * Shared by the permission pages of the activity: Idle (the permission has been handled) moves
 * the pager on through navigationFlow; the rationale update is kept in isNavigating, which the
 * pages pass on when they read the permission result.
 */
class PermissionHandlingViewModel @Inject constructor() : MviViewModel<RationalWarningEvent>() {

    private val navigationChannel = Channel<NoOpEvent>(Channel.BUFFERED)
    val navigationFlow: Flow<NoOpEvent> = navigationChannel.receiveAsFlow()

    var isNavigating: Boolean = false
        private set

    override fun handleEvent(event: RationalWarningEvent) {
        when (event) {
            RationalWarningEvent.Idle -> viewModelScope.launch { navigationChannel.send(NoOpEvent.Empty) }
            is RationalWarningEvent.UpdateShouldShowRationalWarningMessage ->
                isNavigating = event.shouldShowRationalWarningMessage
        }
    }
}
