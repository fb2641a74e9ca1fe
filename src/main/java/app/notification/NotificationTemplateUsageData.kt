/*
 * Records one template use: device, optional user, text, client id, creation time.
 */
package app.notification

data class NotificationTemplateUsageData(
    val appDeviceId: Int,
    val userId: String?,
    val text: String,
    val notificationClientId: String,
    val createdAt: String
)
