/*
 * Draws one selectable list row in Compose, with a title filling the free width and a round check
 * box view hosted through AndroidView. The caller owns the checked state: a tap on the row is
 * reported through onClick, and the caller's new value comes back in through checked.
 */
package ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import de.elmenex.messeapp.core.view.RoundCheckBox

/** A full-width row with a title and a round check box; the whole row handles clicks. */
@Composable
fun SelectableItem(
    modifier: Modifier = Modifier,
    title: String,
    checked: Boolean,
    shape: Shape = MaterialTheme.shapes.medium,
    onClick: () -> Unit
) {
    // Clip comes before background and clickable so the fill and the ripple stay inside the shape,
    // and clickable before padding makes the padded area part of the touch target.
    Row(
        modifier
            .clip(shape)
            .background(MaterialTheme.colors.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // Weight 1f gives the title every bit of width the check box leaves, pushing the box to
        // the end.
        Text(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = title,
            style = MaterialTheme.typography.body1
        )
        // The check box only displays the state; clicks go to the row.
        AndroidView(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp),
            factory = { context ->
                RoundCheckBox(context).apply {
                    // The factory runs once per view, so later changes to checked reach the box
                    // only through the update block.
                    isChecked = checked
                    isClickable = false
                    // Turning off state saving keeps the view from restoring an old checked value
                    // of its own over the one passed in.
                    isSaveEnabled = false
                }
            },
            update = {
                it.isChecked = checked
            }
        )
    }
}
