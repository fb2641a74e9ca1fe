/*
 * Renders a scrolling list of geofence events as coloured cards, one per event, followed by a row
 * of two text buttons. DebugFilterLogContent hands each event to LogItem, which picks a type
 * label, a background colour and an accent colour from the event's subtype. LogItem then shows the
 * formatted timestamp and the message, and uses ItemRow for each label and value line. No state is
 * kept, so what is drawn depends only on the list passed in.
 */
package app.debug.logs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.geofence4.GeofenceEvent
import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun DebugFilterLogContent(logItems: List<GeofenceEvent>) {
    // The list fills all available space and composes only the cards that are visible, so long
    // event logs stay cheap to show.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(logItems) { item ->
            LogItem(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), item)
        }
        // The button row is added as the last list item, so it appears below every event card and
        // scrolls with them.
        item {
            Row {
                TextButton(onClick = { }) { Text("Test") }
                TextButton(onClick = { }) { Text("Clear") }
            }
        }
    }
}

@Composable
private fun ItemRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label takes 40% of the row width, dimmed to medium alpha, and the value fills the
        // rest, so values line up across rows.
        Text(text = label, modifier = Modifier.fillMaxWidth(.4f), color = LocalContentColor.current.copy(alpha = ContentAlpha.medium))
        Text(text = value)
    }
}

@Composable
private fun LogItem(modifier: Modifier = Modifier, event: GeofenceEvent) {
    // Each of these three when expressions has no else branch, so the three subtypes must cover
    // every GeofenceEvent. A new subtype would need a branch added to all three.
    val definedType = when (event) {
        is GeofenceEvent.Inbound -> "Inbound"
        is GeofenceEvent.Outbound -> "Outbound"
        is GeofenceEvent.Relevance -> "Relevance"
    }
    val definedColor = when(event) {
        is GeofenceEvent.Inbound -> Color(0xFFFFECB3)
        is GeofenceEvent.Outbound -> Color(0xFFD4EDDA)
        is GeofenceEvent.Relevance -> Color(0xFFB3E5FC)
    }
    val definedColorIndicator = when(event) {
        is GeofenceEvent.Inbound -> Color(0xFFFF9800)
        is GeofenceEvent.Outbound -> Color(0xFF4CAF50)
        is GeofenceEvent.Relevance -> Color(0xFF2196F3)
    }
    // The caller's padding is kept and the card fills what remains, with its background tinted by
    // event type.
    Card(modifier = modifier.fillMaxSize(), shape = MaterialTheme.shapes.medium, backgroundColor = definedColor) {
        Box(Modifier.padding(16.dp)) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = formatTimestamp(event.date),
                    modifier = Modifier.fillMaxWidth(1f),
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(8.dp))
                // The smart cast to Outbound makes geofenceId, templateId and filterKind readable
                // here, so only outbound events show these three rows.
                if (event is GeofenceEvent.Outbound) {
                    ItemRow("Geofence ID:", event.geofenceId)
                    ItemRow("Template ID:", event.templateId)
                    ItemRow("Kind:", event.filterKind)
                }
                ItemRow("Message:", event.message)
            }
            // Drawn inside the Box after the Column, the type label sits over the card's top-end
            // corner in the accent colour.
            Text(
                text = definedType,
                modifier = Modifier.align(Alignment.TopEnd),
                color = definedColorIndicator,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * A null date gives a fixed placeholder character instead of a time. A new SimpleDateFormat is
 * made on each call, using the default locale and time zone, so it prints the 24-hour time, three
 * spaces, then day.month.year.
 */
private fun formatTimestamp(date: Date?): String {
    return date?.let { SimpleDateFormat("HH:mm   dd.MM.yyyy").format(date)} ?: "\u2013"
}
