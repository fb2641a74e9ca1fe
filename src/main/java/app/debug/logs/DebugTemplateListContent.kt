/*
 * Renders a debug list of notification templates as a scrollable column of cards, one per
 * template, each showing its fields and offering scheduling actions. DebugTemplateListContent
 * binds each item's id into the two outer callbacks, so TemplateItem and ScheduleDropdown only
 * report a minute offset or a bare click. Each card holds its own remembered state for the
 * dropdown, the selector dialog and the info dialog text. Clicking a card opens the selector
 * dialog, and the info icon on the relevance row opens the info dialog; dismissing either resets
 * its state.
 */
package app.debug.logs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.presentation.debug.localnotification.model.UITemplateItem

/**
 * Callers get the item id back together with the chosen offset, so they never need to look the
 * template up by position.
 */
@Composable
fun DebugTemplateListContent(templates: List<UITemplateItem>, onScheduleNotification: (id: String, offsetMinutes: Int) -> Unit, onClearUsage: (id: String) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each lambda captures its own item, so a tap on one card always reports that card's id.
        items(
            items = templates
        ) { item ->
            TemplateItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                item = item,
                onSchedule = { offsetMinutes -> onScheduleNotification(item.id, offsetMinutes) },
                onClearUsage = { onClearUsage(item.id) }
            )
        }

        // Adds 16dp of space after the last card so it does not sit flush against the bottom edge;
        // with an empty list only this spacer is shown.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Closing happens only through onDismiss, which clears the flag held by TemplateItem; the dialog
 * has no state of its own.
 */
@Composable
private fun SelectorDialog(item: UITemplateItem, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = { onDismiss() }) {
        SelectorContent(item = item)
    }
}

@Composable
private fun SelectorContent(item: UITemplateItem) {
    Surface(
        modifier = Modifier,
        shape = MaterialTheme.shapes.small
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "Selector:",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Only the selector text scrolls, so the bold header stays visible however long the
            // selector is.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Lets the selector be selected and copied from the dialog; a null selector shows
                // an empty area.
                SelectionContainer {
                    Text(
                        text = item.selector.orEmpty(),
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}

/**
 * TemplateItem shows this only while its info text is non-blank, and onDismiss resets that text.
 */
@Composable
private fun InfoDialog(text: String, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = { onDismiss() },
    ) {
        Surface(
            modifier = Modifier,
            shape = MaterialTheme.shapes.small
        ) {
            Column(modifier = Modifier.padding(top = 8.dp, bottom = 8.dp, start = 16.dp, end = 16.dp)) {
                Text(
                    text = text,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

@Composable
private fun TemplateItem(modifier: Modifier = Modifier, item: UITemplateItem, onSchedule: (offsetMinutes: Int) -> Unit, onClearUsage: () -> Unit) {
    // These flags are remembered per card, so opening the menu or a dialog on one card leaves the
    // others unchanged.
    var showDropdown by remember { mutableStateOf(false) }
    var showSelectorDialog by remember { mutableStateOf(false) }
    // Holds the dialog text: a blank value keeps the info dialog hidden, and any other value opens
    // it with that text.
    var showInfoDialog by remember { mutableStateOf("") }

    val shape = MaterialTheme.shapes.medium

    // Clipping comes before clickable so the ripple stays inside the rounded shape; used templates
    // get a fixed highlight color instead of the surface color.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable { showSelectorDialog = true },
        shape = shape,
        backgroundColor = if (item.used) Color(0xFFFFCDD2) else MaterialTheme.colors.surface
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Null components count as zero in the sum, e.g. user 0.25 with a null top-level value
            // gives 0.25, although the info text below still prints the raw nullable values.
            val userComponent = item.userComponent ?: 0.0
            val topLevelComponent = item.topLevelComponent ?: 0.0
            // the random factor is left out, it differs on each calculation
            val relevance = userComponent + topLevelComponent
            val relevanceInfo = "Relevance = User component + Top level component + Random factor\n\n \u2022 User component: ${item.userComponent}\n \u2022 Top level component: ${item.topLevelComponent}\n \u2022 Random factor: not included here, because it's different for each calculation"

            TemplateRow(label = "ID:", value = item.id)
            TemplateRow(label = "Text:", value = item.text ?: "\u2013")
            // %.9f rounds to nine decimals in the default locale, so 0.25 shows as 0.250000000,
            // with a comma separator in locales that use one.
            TemplateRow(label = "Relevance:", value = String.format("%.9f", relevance), onInfo = { showInfoDialog = relevanceInfo })
            // The count comes from the list size, so an empty list shows "Geofences (0):" with an
            // empty value.
            TemplateRow(label = "Geofences (${item.geofenceIds.size}):", value = item.geofenceIds.joinToString(", "))
            TemplateRow(label = "Destination:", value = item.destinationId ?: "\u2013")
            TemplateRow(label = "Used:", value = if (item.used) "YES" else "NO")
            TemplateRow(label = "Entity type:", value = item.entityTypeName ?: "No entity linked \ud83d\udd17")
            TemplateRow(label = "Entity ID:", value = item.entityId ?: "No entity linked \ud83d\udd17")

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The Box limits the button to 60% of the row width and anchors the dropdown to
                // it, so the menu opens just below the button.
                Box(
                    modifier = Modifier.fillMaxWidth(0.6f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Button(
                        onClick = { showDropdown = true },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.outlinedButtonColors()
                    ) {
                        Text(
                            text = "Schedule notification",
                            modifier = Modifier.padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.body2,
                            textAlign = TextAlign.Center
                        )
                    }

                    // The dropdown is given the item-bound onSchedule directly and closes itself
                    // after any choice through onDismiss.
                    ScheduleDropdown(
                        expanded = showDropdown,
                        onDismiss = { showDropdown = false },
                        onSchedule = onSchedule
                    )
                }

                // Clear usage appears only for used templates and takes whatever width the
                // schedule button leaves in the row.
                if (item.used) {
                    Spacer(modifier = Modifier.width(16.dp))

                    Button(
                        onClick = onClearUsage,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.outlinedButtonColors()
                    ) {
                        Text(
                            text = "Clear usage",
                            modifier = Modifier.padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.body2,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

    // The dialogs are composed outside the Card, so they are not clipped by the card's shape.
    if (showSelectorDialog) {
        SelectorDialog(item = item, onDismiss = { showSelectorDialog = false })
    }

    // When the text is blank the dialog is left out of the composition entirely.
    if (!showInfoDialog.isNullOrBlank()) {
        InfoDialog(text = showInfoDialog, onDismiss = { showInfoDialog = "" })
    }
}

/**
 * The label takes 40% of the row width, so every value starts at the same column; the info icon is
 * added only when onInfo is given.
 */
@Composable
private fun TemplateRow(label: String, value: String, onInfo: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(0.4f),
            color = LocalContentColor.current.copy(alpha = ContentAlpha.medium)
        )

        Text(
            text = value
        )

        if (onInfo != null) {
            Spacer(modifier = Modifier.width(8.dp))

            // Tinted with the current content color so the icon matches the text, and clipped to a
            // circle so its click ripple is round.
            Image(
                painter = painterResource(CoreIds.Ic_info),
                contentDescription = "info",
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onInfo() },
                colorFilter = ColorFilter.tint(LocalContentColor.current)
            )
        }
    }
}

/**
 * Each entry passes a fixed minute offset, 0 for now and up to 120, then calls onDismiss so the
 * menu closes after every choice.
 */
@Composable
private fun ScheduleDropdown(expanded: Boolean, onDismiss: () -> Unit, onSchedule: (offsetMinutes: Int) -> Unit) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        offset = DpOffset(0.dp, 4.dp)
    ) {
        DropdownMenuItem(onClick = {
            onSchedule(0)
            onDismiss()
        }) { Text(text = "Now") }
        DropdownMenuItem(onClick = {
            onSchedule(5)
            onDismiss()
        }) { Text(text = "In 5 minutes") }
        DropdownMenuItem(onClick = {
            onSchedule(30)
            onDismiss()
        }) { Text(text = "In 30 minutes") }
        DropdownMenuItem(onClick = {
            onSchedule(60)
            onDismiss()
        }) { Text(text = "In 60 minutes") }
        DropdownMenuItem(onClick = {
            onSchedule(120)
            onDismiss()
        }) { Text(text = "In 120 minutes") }
    }
}
