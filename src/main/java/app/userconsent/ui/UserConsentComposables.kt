/*
 * Holds two composable lambdas, created once as object vals: the full-screen loading content, and
 * a 50 dp spacer for lazy lists.
 */
package app.userconsent.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object UserConsentComposables {

    internal val contentLambda: (@Composable () -> Unit) = {
        UserConsentLoadingContent()
    }

    /**
     * The LazyItemScope receiver lets this be passed directly as the body of a lazy list item.
     */
    internal val itemLambda: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(50.dp))
    }
}
