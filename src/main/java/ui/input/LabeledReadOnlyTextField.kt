/*
 * Shows a label and value in a padded, full-width, single-line outlined text field, read-only by
 * default. A null value shows as empty, and onValueChange drops every edit, so the text changes
 * only when the caller passes a new value.
 */
package ui.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun labeledTextField(
    label: String,
    value: String?,
    readOnly: Boolean = true,
    enabled: Boolean = true
) {
    OutlinedTextField(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        value = value ?: "",
        onValueChange = {},
        label = { Text(label) },
        readOnly = readOnly,
        enabled = enabled,
        singleLine = true,
        textStyle = MaterialTheme.typography.body1
    )
}
