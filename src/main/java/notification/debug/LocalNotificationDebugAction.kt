/*
 * Lists the actions the local notification debug screen can send. Singleton objects carry no data.
 * Data classes carry a template id, a delay, or text input.
 */
package notification.debug

sealed interface LocalNotificationDebugAction {
    object BackAction : LocalNotificationDebugAction
    object ReloadAction : LocalNotificationDebugAction
    object ClearAllAction : LocalNotificationDebugAction
    data class OnClearTemplateUsageClicked(val templateId: String) : LocalNotificationDebugAction
    data class OnScheduleNotification(val templateId: String, val delaySeconds: Int) :
        LocalNotificationDebugAction
    /**
     * Carries the field's raw text, not a parsed number.
     */
    data class OnMinIntervalInputChanged(val input: String): LocalNotificationDebugAction
    data class OnNotificationLimitInputChanged(val input: String): LocalNotificationDebugAction

}
