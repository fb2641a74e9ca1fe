/*
 * Renders a debug list of geofences as a scrolling column of cards, one per GeofenceItem, followed
 * by a fixed bottom gap. DebugGeofenceListContent wraps each card in padding, a clip and a click
 * handler that reports the item's id to the caller. DebugMenuGeofenceItem picks background and
 * text colors from the item's state and stacks the state name above labelled rows. ItemRow lays
 * out each label and value pair with a fixed label width.
 */
package app.debug.logs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import notification.debug.GeofenceItem
import app.geofence3.GeoFenceStatus.FenceState as GeoFenceStatus

@Composable
fun DebugGeofenceListContent(
    geofences: List<GeofenceItem>,
    onItemClick: (String) -> Unit,
) {

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(geofences) { item ->
            val shape = MaterialTheme.shapes.medium
            // The clip comes before clickable so the touch ripple stays inside the card's rounded
            // shape; only the id is passed back, not the whole item.
            DebugMenuGeofenceItem(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clip(shape)
                    .clickable { onItemClick(item.id) },
                geofence = item
            )
        }
        // Adds a trailing gap after the last card so it does not sit flush against the bottom edge
        // of the list.
        item { Spacer(modifier = Modifier.height(16.dp)) }
    }
}

@Composable
fun DebugMenuGeofenceItem(
    modifier: Modifier = Modifier,
    geofence: GeofenceItem
) {
    val shape = MaterialTheme.shapes.medium
    // This when, like the one for text color, has no else branch, so a new FenceState value will
    // not compile until both get a case.
    val backgroundColor = when (geofence.state) {
        GeoFenceStatus.INSIDE -> Color(0xFFFFECB3)
        GeoFenceStatus.OUTSIDE -> Color(0xFFB3E5FC)
        GeoFenceStatus.UNKNOWN -> Color(0xFFB2EBF2)
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        backgroundColor = backgroundColor
    ) {
        val textColor = when (geofence.state) {
            GeoFenceStatus.INSIDE -> Color(0xFFFFA726)
            GeoFenceStatus.OUTSIDE -> Color(0xFF03A9F4)
            GeoFenceStatus.UNKNOWN -> Color(0xFF00BCD4)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Aligned to End, so the state name sits at the right, above the left-aligned rows.
            Text(
                modifier = Modifier.align(Alignment.End),
                text = geofence.state.name,
                style = MaterialTheme.typography.h6,
                fontWeight = FontWeight.Bold,
                color = textColor
            )

            // A null name is shown as a dash rather than an empty value.
            ItemRow("Name:", geofence.name ?: "\u2013")

            ItemRow("ID:", geofence.id)

            // joinToString uses ", " by default, so ids a and b show as "a, b"; an empty list
            // shows "(0):" beside a blank value.
            ItemRow(
                "Templates (${geofence.templateIds.size}):",
                geofence.templateIds.joinToString()
            )
        }
    }
}

@Composable
private fun ItemRow(label: String, value: String) {
    // The label column takes 40% of the row width, and the value gets the remaining 60%.
    val fraction = 0.4f

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(fraction),
            text = label, color = LocalContentColor.current.copy(alpha = ContentAlpha.medium)
        )
        Text(text = value)
    }
}
