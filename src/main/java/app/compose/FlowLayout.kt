/*
 * Provides a composable that arranges its content with the shared row-wrapping measure policy.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

@Composable
fun FlowLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = Layout(
    content,
    modifier,
    flowMeasurePolicy(),
)

/**
 * Returns the single stateless object, so every FlowLayout shares one policy instance.
 */
private fun flowMeasurePolicy(): MeasurePolicy = FlowMeasurePolicy
