/*
 * Holds one shared composable for lazy list items that emits an 80 dp vertical spacer, so lists
 * can reuse it as blank space.
 */
package editprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EditUserProfileSingletons {
    val spacerContent: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(80.dp)) }
}
