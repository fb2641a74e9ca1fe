/*
 * Renders the details of one geofence picked by a navigation argument. It looks the geofence and
 * its templates up in the view model's uiState and turns the schedule and clear-usage clicks into
 * actions sent to the view model.
 */
package de.elmenex.messeapp.core.presentation.debug.localnotification.pages

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.compose.applyTheme
import app.debug.logs.DebugGeofenceDetailsContent
import app.debug.logs.DebugGeofenceDetailsFragmentArgs
import notification.debug.LocalNotificationDebugAction

class DebugGeofenceDetailsFragment : GeofenceDetailsFragmentBase() {
    companion object

    /**
     * Read lazily from the fragment arguments on first access, so geofenceId must be present when
     * the content is built.
     */
    val navArgs by navArgs<DebugGeofenceDetailsFragmentArgs>()

    override fun getTitle() = "Geofence Details"
    
    override fun configureComposeView(composeView: ComposeView) {
        composeView.setContent {
            val state = viewModel.uiState.collectAsState()
            
            applyTheme {
                // Null when the map has no entry for this id, and that null is passed on to the
                // content.
                val geofence = state.value.data.geofenceMap[navArgs.geofenceId]
                // A geofence with no templates gets an empty list instead of null.
                val templates = state.value.data.templatesByGeofenceIdMap[navArgs.geofenceId] ?: emptyList()
                
                DebugGeofenceDetailsContent(
                    geofence = geofence,
                    templates = templates,
                    onScheduleClick = { templateId, index ->
                        viewModel.handleEvent(LocalNotificationDebugAction.OnScheduleNotification(templateId, index))
                    },
                    onClearClick = { templateId ->
                        viewModel.handleEvent(LocalNotificationDebugAction.OnClearTemplateUsageClicked(templateId))
                    }
                )
            }
        }
    }
}
