/*
 * Draws a pill-shaped chip with a 1dp white outline, filled white when selected and transparent
 * otherwise, holding padded caption text. showChipData forwards a ChipData's name and selection
 * state to showChip.
 */
package app.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun showChip(text: String, selected: Boolean = false, onClick: (() -> Unit)? = null, modifier: Modifier = Modifier) {
    // Clipping after the border confines the click ripple to the circle. The click handler is
    // attached even when onClick is null, so the chip still reacts to touches.
    Surface(modifier = modifier
        .border(1.dp, Color.White, CircleShape)
        .clip(CircleShape)
        .clickable { onClick?.invoke() },
        color = if (selected) Color.White else Color.Transparent
    ) {
        Text(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.caption)
    }
}

@Composable
fun showChipData(chipData: ChipData, onClick: (() -> Unit)? = null, modifier: Modifier = Modifier) {
    showChip(chipData.name, chipData.isSelected, onClick, modifier)
}
