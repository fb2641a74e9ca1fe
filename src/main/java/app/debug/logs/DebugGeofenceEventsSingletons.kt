/*
 * Keeps a single stored lazy-list item lambda that draws an 80 dp blank spacer. Callers share this
 * one instance instead of building a new lambda.
 */
package app.debug.logs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object DebugGeofenceEventsSingletons {
    val content: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(80.dp))
    }
}
