/*
 * Shows a debug screen with the inbound notification filter's state and lets the user change the
 * daily limit and the minimum interval through number-entry dialogs. While the parameters are
 * null, only a spinner is shown. Once they arrive, read-only fields and two pick buttons are laid
 * out, and each button sets its own remembered flag, which composes an InputDialog. The dialog
 * holds its own text seeded from the current value. On closing, it clears the flag and hands the
 * raw string to the caller's callback, which does any parsing.
 */
package app.debug.logs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ui.input.LabeledPickValueButton
import ui.input.labeledTextField
import notification.debug.InboundParams

@Composable
fun DebugInboundFilterContent(
    inboundParams: InboundParams?,
    onNotificationLimitInputChanged: (String) -> Unit,
    onMinIntervalInputChanged: (String) -> Unit,
) {
    // These flags outlive recompositions, so a dialog stays open while the parameters refresh;
    // both start false.
    val showLimitInputDialog = remember { mutableStateOf(false) }
    val showIntervalInputDialog = remember { mutableStateOf(false) }

    // Null means the parameters have not loaded yet, so a centered spinner is drawn and the early
    // return skips the rest, including the dialogs.
    if (inboundParams == null) {
        Box(Modifier.fillMaxSize(), Alignment.TopStart) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(16.dp))

        labeledTextField(
            label = "Last Notification Sent".uppercase(),
            value = inboundParams.lastSentTimestamp
        )
        labeledTextField(
            label = "MOST RECENT TEMPLATE updatedAt VALUE",
            value = inboundParams.latestUpdatedAtTime,
            readOnly = false
        )
        labeledTextField(
            label = "Notification Count Today".uppercase(),
            value = inboundParams.count.toString()
        )

        LabeledPickValueButton(
            label = "Daily Notification Limit".uppercase(),
            value = inboundParams.limit.toString(),
            onClick = { showLimitInputDialog.value = true }
        )
        // The interval is in seconds, and minutes become null below 60. For example, 125 gives 2
        // and 5, shown as "2m 5s", while 45 gives only "45s" and 0 gives "0s".
        val minutes = (inboundParams.interval / 60).takeIf { it > 0 }
        val seconds = inboundParams.interval % 60
        // The minutes text is built even when minutes is null, but takeIf turns it into null, and
        // listOfNotNull then drops it.
        val minIntervalValue = listOfNotNull("${minutes}m".takeIf { minutes !=null }, "${seconds}s").joinToString(" ")
        LabeledPickValueButton(
            label = "Min Notification Interval".uppercase(),
            value = minIntervalValue,
            onClick = { showIntervalInputDialog.value = true }
        )
        // joinToString uses ", ", so ids 3 and 7 show as "3, 7". An empty list joins to a blank
        // string, which falls back to a dash, while the label still shows the count, here 0.
        val usedTemplateIds = inboundParams.usedTemplateIds.joinToString().takeUnless { it.isBlank() } ?: "–"
        labeledTextField(
            label = "Used Templates (${inboundParams.usedTemplateIds.size})".uppercase(),
            value = usedTemplateIds,
            enabled = false
        )

        Spacer(Modifier.height(40.dp))

        if (showLimitInputDialog.value) {
            // The dialog starts with the current limit. Any way of closing it hides the dialog
            // first and then passes the entered text on unchecked.
            InputDialog(
                title = "Change limit",
                initialText = inboundParams.limit.toString(),
                onConfirm = {
                    showLimitInputDialog.value = false
                    onNotificationLimitInputChanged(it)
                }
            )
        }
        if (showIntervalInputDialog.value) {
            // The value is edited as plain seconds, unlike the minute-and-second display above.
            InputDialog(
                title = "Change interval (in seconds)",
                initialText = inboundParams.interval.toString(),
                onConfirm = {
                    showIntervalInputDialog.value = false
                    onMinIntervalInputChanged(it)
                }
            )
        }
    }
}

@Composable
private fun InputDialog(title: String, initialText: String, onConfirm: (String) -> Unit) {
    // Since the dialog leaves composition when its flag clears, each opening seeds this state
    // again from the current value.
    var textInputValue by remember { mutableStateOf(initialText) }
    // Dismissing the dialog and both buttons all pass on the entered value
    AlertDialog(
        onDismissRequest = { onConfirm(textInputValue) },
        title = { Text(title) },
        text = {
            Column {
                // The Number keyboard type only asks for a numeric keyboard and does not stop
                // other characters from being entered.
                OutlinedTextField(
                    value = textInputValue,
                    {
                        textInputValue = it
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                Text("(The value will be reset to it's default, once the app is restarted.)")
            }
        },
        buttons = {
            Box(Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp).fillMaxWidth()) {
                Button(onClick = { onConfirm(textInputValue) }, modifier = Modifier.align(Alignment.CenterStart)) {
                    Text("Close")
                }
                Button(onClick = { onConfirm(textInputValue) }, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Text("Save")
                }
            }
        }
    )
}
