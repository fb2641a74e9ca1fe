/*
 * Draws a full-width 4dp strip that fades from transparent at the top to a faint black at the
 * bottom.
 */
package app.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ShadowGradientUp() {
    // With default bounds, the gradient spans the drawn area's height.
    val backgroundBrush = Brush.verticalGradient(
        listOf(Color.Transparent, Color(0x1F000000)),
    )
    Canvas(modifier = Modifier.fillMaxWidth().height(4.dp)) {
        drawRect(backgroundBrush)
    }
}
