package input

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ui.input.InputCaption
import ui.input.InputLabel

/**
 * Text input of the profile editor: the short label stands above the field, the long label names
 * the field inside it until text is entered. An invalid value gets an error border and label.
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
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        InputLabel(
            suffix = if (required) "*" else "",
            label = labelShort,
            isError = isInvalid,
        )

        val borderColor = if (isInvalid) MaterialTheme.colors.error else Color.Transparent

        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, MaterialTheme.shapes.medium),
            value = value ?: "",
            onValueChange = onValueChange,
            label = labelLong?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            textStyle = MaterialTheme.typography.body1,
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Next),
            singleLine = true,
            shape = MaterialTheme.shapes.medium,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )

        InputCaption(text = "")
    }
}

/**
 * Read-only field of the profile editor that opens a picker when tapped; labelled like
 * [labeledTextField], with the icon of the value at its start.
 */
@Composable
fun LabeledPickValueButton(
    modifier: Modifier = Modifier,
    labelShort: String,
    labelLong: String? = null,
    value: String? = null,
    placeholder: String? = null,
    valueIconRes: Int? = null,
    required: Boolean = false,
    isInvalid: Boolean = false,
    onClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        InputLabel(
            suffix = if (required) "*" else "",
            label = labelShort,
            isError = isInvalid,
        )

        val borderColor = if (isInvalid) MaterialTheme.colors.error else Color.Transparent
        val shape = MaterialTheme.shapes.medium

        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, borderColor, shape)
                .clickable { onClicked() },
            value = value ?: "",
            onValueChange = {},
            enabled = false,
            readOnly = true,
            singleLine = true,
            label = labelLong?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            leadingIcon = valueIconRes?.let { { Icon(painter = painterResource(it), contentDescription = null) } },
            textStyle = MaterialTheme.typography.body1,
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = LocalTextStyle.current.color,
                backgroundColor = MaterialTheme.colors.surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                disabledPlaceholderColor = LocalTextStyle.current.color,
            ),
        )

        InputCaption(text = "")
    }
}
