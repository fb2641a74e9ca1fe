/*
 * The list is either empty or holds items with a mark-all-as-read flag.
 */
package notifications

sealed class NotificationListState {

    object Empty : NotificationListState()

    data class Content(
        val items: List<NotificationItemUi>,
        val shouldShowMarkAllAsReadText: Boolean,
    ) : NotificationListState()
}
