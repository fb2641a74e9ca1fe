/*
 * Shows the view model's geofences as a debug list and opens a geofence's details when one is
 * tapped. The compose content collects uiState and passes the tapped geofence id to
 * LocalNotificationDirections.toGeofenceDetails, then hands the result to this fragment's nav
 * controller.
 */
package de.elmenex.messeapp.core.presentation.debug.localnotification.pages

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.debug.LocalNotificationDirections
import app.debug.logs.DebugGeofenceListContent
import app.compose.applyTheme

class DebugRegionFragment : NotificationListFragmentBase() {

    companion object {
        fun newInstance(): DebugRegionFragment =
            DebugRegionFragment().apply {
                arguments = bundleOf()
            }
    }

    override fun configureComposeView(composeView: ComposeView) {
        composeView.setContent {
            // Recomposes on each new uiState, so the list follows the view model.
            val state by viewModel.uiState.collectAsState()

            applyTheme {
                DebugGeofenceListContent(
                    geofences = state.data.geofences,
                    onItemClick = { geofenceId ->
                        val directions = LocalNotificationDirections.toGeofenceDetails(geofenceId)
                        findNavController().navigate(directions)
                    }
                )
            }
        }
    }
}
