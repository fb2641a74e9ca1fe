/*
 * User actions on the notification list: refresh, dismiss, or clicking one item.
 */
package notifications

sealed class NotificationListAction {

    object OnRefresh : NotificationListAction()

    object OnDismiss : NotificationListAction()

    data class OnNotificationItemClick(val notificationItem: NotificationItemUi) : NotificationListAction()
}
