/*
 * A single event that requests the user's position, optionally carrying a coroutine scope.
 */
package location2

import kotlinx.coroutines.CoroutineScope

sealed interface UserPositionEvent {
    data class OnUserPositionRequested(val coroutineScope: CoroutineScope? = null) : UserPositionEvent
}
