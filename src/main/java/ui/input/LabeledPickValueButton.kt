/*
 * Renders a form row that looks like a text field but acts as a button: an optional label, a
 * disabled, read-only TextField showing the picked value or a placeholder, and a caption below.
 * Taps on the field reach onClick through a clickable modifier rather than through text input, and
 * the edit callback ignores changes. The caller owns the value and must update it from onClick or
 * onClear. The second overload maps short and long labels onto the first, using the long label as
 * the placeholder when none is given, and never passes onClear, so it shows no clear icon.
 */
package ui.input

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.dp
import de.elmenex.messeapp.core.ResourceIdsMany

@Composable
fun LabeledPickValueButton(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    value: String? = null,
    errorText: String? = null,
    icon: Int? = null,
    required: Boolean = false,
    isError: Boolean = false,
    onClick: () -> Unit,
    onClear: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        // The label row appears only when label is non-null, and required adds a "*" suffix to it.
        label?.run {
            InputLabel(suffix = if (required) "*" else "", label = this, isError = isError)
        }

        // Only the error state makes the border visible; otherwise it is drawn in a transparent
        // color.
        val borderColor = if (isError) MaterialTheme.colors.error else Color.Transparent
        // The same shape clips the field and draws its border, so the border follows the rounded
        // corners.
        val shape = MaterialTheme.shapes.medium

        // A disabled field would dim its text and placeholder, so both use the current text color,
        // and every indicator line is hidden.
        val textFieldColors = TextFieldDefaults.textFieldColors(
            disabledTextColor = LocalTextStyle.current.color,
            backgroundColor = MaterialTheme.colors.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            disabledPlaceholderColor = LocalTextStyle.current.color,
        )

        // The field itself is disabled; taps are handled by the clickable modifier.
        TextField(
            value = value ?: "",
            onValueChange = {},
            enabled = false,
            singleLine = true,
            readOnly = true,
            textStyle = MaterialTheme.typography.body1,
            placeholder = { placeholder?.run { Text(this) } },
            leadingIcon = icon?.let { { Icon(painter = painterResource(it), contentDescription = null) } },
            trailingIcon = value?.takeIf { it.isNotBlank() }?.let {
                // Two checks must pass for the clear icon: a non-blank value and an onClear
                // callback. For example, value " " or a null onClear leaves trailingIcon null.
                onClear?.let {
                    {
                        // Inside this lambda, it is the onClear callback from the inner let, not
                        // the value. The circle clip keeps the icon's touch ripple round.
                        Icon(
                            painter = painterResource(ResourceIdsMany.clearIcon),
                            contentDescription = null,
                            modifier = Modifier.clip(CircleShape).clickable { it() },
                        )
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, borderColor, shape)
                .clickable { onClick() },
            colors = textFieldColors,

            )
        // The caption is drawn even without an error, with an empty string when errorText is null.
        InputCaption(text = errorText ?: "")
    }
}

/**
 * The picker button in the short/long label form of the profile editor's pages: the long label
 * shows inside the button while no value is picked, unless a placeholder is given.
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
) = LabeledPickValueButton(
    modifier = modifier,
    label = labelShort,
    placeholder = placeholder ?: labelLong,
    value = value,
    icon = valueIconRes,
    required = required,
    isError = isInvalid,
    onClick = onClicked,
)
