package input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.input.LabeledTextField

/**
 * Text input of the profile editor, in the short/long label form its pages use: the short label
 * stands above the field, the long label shows inside it while it is empty unless a placeholder is
 * given, and an invalid value is marked as an error.
 */
@Composable
fun labeledTextField(
    modifier: Modifier = Modifier,
    labelShort: String,
    labelLong: String? = null,
    value: String? = null,
    placeholder: String? = null,
    required: Boolean = false,
    isInvalid: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) = LabeledTextField(
    modifier = modifier,
    label = labelShort,
    placeholder = placeholder ?: labelLong,
    value = value,
    keyboardOptions = keyboardOptions,
    required = required,
    isError = isInvalid,
    onValueChange = onValueChange,
)
