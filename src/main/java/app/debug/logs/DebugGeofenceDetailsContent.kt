/*
 * Renders a debug screen for one geofence. It shows an optional summary card at the top, then a
 * labelled template count and the template list. The list's schedule and clear actions go straight
 * to the caller's callbacks.
 */
package app.debug.logs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import notification.debug.GeofenceItem
import de.elmenex.messeapp.core.presentation.debug.localnotification.model.UITemplateItem

@Composable
fun DebugGeofenceDetailsContent(
    geofence: GeofenceItem?,
    templates: List<UITemplateItem>,
    onScheduleClick: (uid: String, delay: Int) -> Unit,
    onClearClick: (uid: String) -> Unit
) {
    Surface(color = MaterialTheme.colors.background) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When geofence is null the card is left out, but the template header and list still
            // render below it.
            geofence?.let { item ->
                DebugMenuGeofenceItem(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    geofence = item
                )
            }

            // The header shows the list size: three templates give "TEMPLATES (3):", and an empty
            // list still shows "TEMPLATES (0):".
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = "TEMPLATES (${templates.size}):",
                color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                style = MaterialTheme.typography.body2
            )

            // Both callbacks are passed through as they are, so this composable holds no state of
            // its own.
            DebugTemplateListContent(templates, onScheduleClick, onClearClick)
        }
    }
}
