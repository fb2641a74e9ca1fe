/*
 * Draws a start-aligned input label, indented 14dp each side, in the theme's error color when
 * isError is set, else dimmed content color.
 */
package ui.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
@Composable
fun InputLabel(
    prefix: String? = "",
    suffix: String? = "",
    label: String,
    isError: Boolean = false,
    uppercase: Boolean = true,
) {

    val labelColor = if (isError)
        MaterialTheme.colors.error
    else
        LocalContentColor.current.copy(ContentAlpha.medium)

    // Only label is uppercased, so prefix "* " with label "Name" gives "* NAME"; a null prefix or
    // suffix would print as the text "null".
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, end = 14.dp, bottom = 6.dp),
        text = "$prefix${if (uppercase) label.uppercase() else label}$suffix",
        color = labelColor,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body2,
    )
}
