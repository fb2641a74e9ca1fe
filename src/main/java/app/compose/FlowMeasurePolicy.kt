/*
 * Measures all children first, gives each a row-wrapped offset in one pass, then places them
 * inside a box as wide as the maximum width.
 */
package app.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Places children left to right and starts a new row when the next child would exceed the max width.
internal object FlowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The insertion-ordered map keeps placement in child order.
        val map = mutableMapOf<Placeable, Pair<Int, Int>>()
        val placeables = measurables.map {
            it.measure(constraints)
        }
        var x = 0
        var y = 0
        var maxHeightPerRow = 0
        placeables.forEach { placeable ->
            if (x + placeable.width > constraints.maxWidth) {
                y += maxHeightPerRow
                maxHeightPerRow = 0
                x = 0
            }
            map[placeable] = x to y
            x += placeable.width
            if (maxHeightPerRow < placeable.height) {
                maxHeightPerRow = placeable.height
            }
        }
        // For example, with maxWidth 100, widths 60 and 50, and heights 20 and 30, the offsets are
        // (0,0) and (0,20), and the height is 20 + 30 = 50.
        return layout(constraints.maxWidth, y + maxHeightPerRow) {
            map.forEach { placeable, (posX, posY) ->
                placeable.placeRelative(posX, posY)
            }
        }
    }
}
