/*
 * Draws one tappable surface row with a text field, an optional clear icon and an optional round
 * checkbox. The caller owns both the text and the checked state and passes them in on every
 * recomposition. Edits go out through onTextChange, taps on the clear icon go to onClearText, and
 * taps on the row go to onClick. The checkbox only displays the checked value it is given.
 */
package ui.input

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import de.elmenex.messeapp.core.view.DefaultImageView
import de.elmenex.messeapp.core.view.RoundCheckBox

/**
 * Holds no state of its own, so tapping the row only calls onClick and the caller must flip
 * checked itself.
 */
@Composable
fun CustomSelectableItem(
    modifier: Modifier = Modifier,
    @StringRes hint: Int,
    text: String? = null,
    checked: Boolean,
    shape: Shape = MaterialTheme.shapes.medium,
    showCheckbox: Boolean = true,
    onClick: () -> Unit,
    onClearText: () -> Unit,
    onTextChange: ((String) -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current

    // Clip comes before background so the surface colour follows the shape, and clickable comes
    // before padding so the padded area also takes taps.
    Row(
        modifier = modifier
            .clip(shape)
            .background(MaterialTheme.colors.surface)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp, top = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null text is shown as empty, and leaving out onTextChange disables the field, which
        // makes it read-only.
        BasicTextField(
            value = text ?: "",
            onValueChange = { onTextChange?.invoke(it) },
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            enabled = onTextChange != null,
            textStyle = MaterialTheme.typography.body1,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
                onPrevious = { focusManager.clearFocus() }
            ),
            maxLines = 10,
            decorationBox = { innerTextField ->
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // The hint test uses isNullOrEmpty while the clear icon uses isNullOrBlank, so
                    // for text "  " neither the hint nor the clear icon is shown.
                    if (text.isNullOrEmpty()) {
                        Text(
                            text = stringResource(id = hint),
                            style = MaterialTheme.typography.body1,
                            color = Color.Gray
                        )
                    }
                }
                innerTextField()
            })

        if (!text.isNullOrBlank()) AndroidView(
            factory = { DefaultImageView(it) },
            modifier = Modifier
                .padding(start = 16.dp)
                .clickable(onClick = onClearText),
        )

        // The factory runs once to create the view, and update copies checked into it again on
        // each recomposition.
        if (showCheckbox) AndroidView(
            factory = { RoundCheckBox(it).apply {
                setChecked(checked)
                // Not clickable, so the checkbox cannot change its own state apart from the
                // checked parameter.
                isClickable = false
                // Turning off saved state keeps the view from restoring an old checked value over
                // the parameter.
                isSaveEnabled = false
            } },
            modifier = Modifier
                .padding(start = 16.dp),
            update = { it.isChecked = checked }
        )
    }
}
