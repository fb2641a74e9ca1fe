/*
 * Shows the notification list screen by collecting the view model's state and showing either a
 * centered spinner or the list, with list actions sent back through handleEvent. The view model
 * owns both loading and data.
 */
package app.compose.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import notifications.NotificationListAction
import de.elmenex.messeapp.core.notification.viewmodel.NotificationListViewModel

@Composable
fun NotificationListContent(
    viewModel: NotificationListViewModel,
) {
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so the refresh runs once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(NotificationListAction.OnRefresh)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // While loading, the list is hidden rather than drawn beneath the spinner.
        if (state.isLoading)
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
                color = MaterialTheme.colors.primary,
                strokeWidth = 2.dp
            )
        else {
            notificationContent(state.notificationListState, viewModel::handleEvent)
        }
    }
}
