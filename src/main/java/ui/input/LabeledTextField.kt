/*
 * Renders a caller-controlled text input: an optional label, a Material text field and a caption
 * line, stacked in a padded, full-width column. The composable holds no text state, so it shows
 * the passed value and forwards edits to onValueChange, and typed text appears only once the
 * caller passes it back as value. Error state reaches the label and a border drawn around the
 * field.
 */
package ui.input

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

@Composable
fun LabeledTextField(
  modifier: Modifier = Modifier,
  label: String? = null,
  placeholder: String? = null,
  value: String? = null,
  caption: String? = null,
  textStyle: TextStyle? = null,
  singleLine: Boolean = true,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  maxLength: Int? = null,
  required: Boolean = false,
  isError: Boolean = false,
  labelActive: Boolean = true,
  leadingIcon: (@Composable () -> Unit)? = null,
  onValueChange: ((String) -> Unit)? = null
) {

    // The caller's modifier is applied outside the 16dp horizontal inset, and the column fills the
    // width left inside it.
    val _modifier = modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()

    Column(
        modifier = _modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No label row when label is null; required only adds the "*" suffix, and labelActive is
        // passed on as uppercase.
        label?.let {
            InputLabel(
                suffix = if (required) "*" else "",
                label = it,
                isError = isError,
                uppercase = labelActive
            )
        }

        // A transparent border keeps the same 1dp outline when there is no error, so the field
        // does not shift when isError toggles.
        val textFieldBorderColor = if (isError) MaterialTheme.colors.error else Color.Transparent

        // The field's own isError stays false and its indicators are transparent, so the border
        // above is its only error or outline cue; with no onValueChange the field is disabled.
        // Single-line fields get ImeAction.Next in place of the caller's IME action.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, textFieldBorderColor, MaterialTheme.shapes.medium),
            value = value ?: "",
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            onValueChange = {
                onValueChange?.invoke(it)
            },
            textStyle = textStyle ?: MaterialTheme.typography.body1,
            placeholder = { placeholder?.let { Text(it) } },
            enabled = onValueChange != null,
            leadingIcon = leadingIcon,
            isError = false,
            keyboardOptions = if (singleLine) keyboardOptions.copy(imeAction = ImeAction.Next) else keyboardOptions,
            singleLine = singleLine,
            maxLines = 10,
            shape = MaterialTheme.shapes.medium
        )

        // An explicit caption wins; otherwise a character counter is shown when a max length is set
        val _caption = caption ?: maxLength?.let { "${value?.length ?: 0} / $it" }

        // For example, value "abc" with maxLength 20 gives "3 / 20", and a null value gives "0 /
        // 20"; with no caption and no maxLength an empty caption is still passed.
        InputCaption(
            text = _caption ?: ""
        )

    }
}
