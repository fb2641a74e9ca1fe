/*
 * Draws a small caption line across its full row width, right-aligned in the theme's caption style
 * and dimmed to medium alpha of the current content color.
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
fun InputCaption(modifier: Modifier = Modifier, text: String) {

    val caption = MaterialTheme.typography.caption
    // The caller's modifier comes first, so its own padding sits outside the fixed 2dp top and 4dp
    // end padding.
    Text(
        modifier = modifier
            .padding(top = 2.dp, end = 4.dp)
            .fillMaxWidth(),
        text = text,
        color = LocalContentColor.current.copy(ContentAlpha.medium),
        textAlign = TextAlign.End,
        style = caption
    )
}
