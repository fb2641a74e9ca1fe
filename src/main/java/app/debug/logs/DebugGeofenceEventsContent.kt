/*
 * Renders a scrollable debug list of recorded geofence transitions, one card per event.
 * GeofenceEventList passes each event to GeofenceEventItem. That card is coloured by transition
 * type, shows details through LabeledRow and formattedTime, and draws the transition name
 * sideways, relying on centerLayout to reserve the rotated size.
 */
package app.debug.logs

import app.notification.TransitionType
import notification.debug.GeofenceEventItem as GeofenceEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun GeofenceEventList(geofenceEvents: List<GeofenceEvent>) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = {
            items(items = geofenceEvents, itemContent = {
                GeofenceEventItem(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    event = it,
                )
            })
            item {
                // This trailing 16dp keeps the last card clear of the bottom edge, and it is
                // emitted even when the list is empty.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    )
}

@Composable
private fun GeofenceEventItem(modifier: Modifier = Modifier, event: GeofenceEvent) {
    // Both when expressions below must cover every TransitionType value, so adding one needs a
    // branch for the background and for the text colour.
    Card(
        modifier = modifier.fillMaxSize(),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = when (event.transition) {
            TransitionType.ENTER -> Color(0xFFD4F8C7)
            TransitionType.EXIT -> Color(0xFFFFCDD2)
            TransitionType.UNKNOWN -> Color.White
        },
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the details column whatever width the spacer and rotated label
            // leave.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = event.time.formattedTime(),
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Name and log ID are nullable and fall back to a dash, while the geofence ID is
                // shown as it is.
                LabeledRow(label = "Name:", value = event.geofenceName ?: "–")
                LabeledRow(label = "ID:", value = event.geofenceId)
                LabeledRow(label = "Log ID:", value = event.logId ?: "–")
            }

            Spacer(modifier = Modifier.width(8.dp))

            val color = when (event.transition) {
                TransitionType.ENTER -> Color(0xFF1B5E20)
                TransitionType.EXIT -> Color(0xFFB71C1C)
                TransitionType.UNKNOWN -> Color(0xFF999999)
            }

            // centerLayout comes before rotate so the row measures the label with width and height
            // swapped. rotate only changes drawing, so the row would otherwise reserve the wide,
            // unrotated footprint.
            Text(
                modifier = Modifier
                    .centerLayout()
                    .rotate(-90f)
                    .align(alignment = Alignment.CenterVertically)
                    .padding(top = 0.dp),
                text = event.transition.name,
                color = color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h5
            )
        }
    }
}

@Composable
private fun LabeledRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label takes 40% of the row's width and the value gets the rest, so values line up
        // across rows.
        Text(
            modifier = Modifier.fillMaxWidth(0.4f),
            text = label,
            color = LocalContentColor.current.copy(alpha = ContentAlpha.medium)
        )
        Text(
            text = value,
        )
    }
}

/**
 * A missing timestamp renders as a dash, matching the other absent fields.
 */
private fun Date?.formattedTime(): String {
    if (this == null) return "–"
    // A new formatter is built on each call, using the default locale and time zone.
    return SimpleDateFormat("HH:mm   dd.MM.yyyy").format(this)
}

// Swaps width and height so that a rotated child takes its rotated size in the layout.
fun Modifier.centerLayout(): Modifier = this.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.height, placeable.width) {
        // These offsets centre the child on the swapped box. For example, a 100x30 child gets a
        // 30x100 box and is placed at (-35, 35). Its centre then lands at (15, 50), the box's
        // centre, so rotating about its centre fits the box.
        placeable.place(
            -(placeable.width / 2 - placeable.height / 2),
            -(placeable.height / 2 - placeable.width / 2)
        )
    }
}
