/*
 * Pairs a loading flag with menu data. The defaults give an empty state that is not loading.
 */
package notification.debug

data class LocalNotificationDebugMenuState(
    val isLoading: Boolean = false,
    val data: LocalNotificationDebugMenuData = LocalNotificationDebugMenuData(),
)
