/*
 * Lets a lazy list item show the empty-notification placeholder through a LazyItemScope extension.
 */
package app.compose.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ItemContentLambda {
    @Composable
    fun LazyItemScope.ItemContent() {
        EmptyNotificationListContent()
    }
}
