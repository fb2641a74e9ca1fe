/*
 * Shows the notification templates from the inherited view model's uiState in Compose. The screen
 * recomposes each time uiState emits. The list's schedule and clear-usage callbacks become
 * LocalNotificationDebugAction events on the same view model.
 */
package de.elmenex.messeapp.core.presentation.debug.localnotification.pages

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.compose.applyTheme
import app.debug.logs.DebugTemplateListContent
import notification.debug.LocalNotificationDebugAction

/**
 * Debug page listing all notification templates.
 */
class DebugTemplateListFragment : NotificationChannelFragmentBase() {

    companion object {
        fun newInstance(): DebugTemplateListFragment =
            DebugTemplateListFragment().apply {
                // Gives the fragment an empty but non-null arguments bundle.
                arguments = bundleOf()
            }
    }

    override fun configureComposeView(composeView: ComposeView) {
        composeView.setContent {
            val state by viewModel.uiState.collectAsState()

            applyTheme {
                // Each callback passes its template id, and for scheduling the minute offset,
                // unchanged; the view model decides what happens next.
                DebugTemplateListContent(
                    templates = state.data.templates,
                    onScheduleNotification = { templateId, offsetMinutes ->
                        viewModel.handleEvent(LocalNotificationDebugAction.OnScheduleNotification(templateId, offsetMinutes))
                    },
                    onClearUsage = { templateId ->
                        viewModel.handleEvent(LocalNotificationDebugAction.OnClearTemplateUsageClicked(templateId))
                    }
                )
            }
        }
    }
}
