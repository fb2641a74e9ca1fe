/*
 * Screen state pairing a loading flag with list state, defaulting to not loading and empty.
 */
package notifications

data class NotificationViewState(
    val isLoading: Boolean = false,
    val notificationListState: NotificationListState = NotificationListState.Empty,
)
