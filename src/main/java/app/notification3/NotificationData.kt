/*
 * Carries a message for a topic and channel. The action fields default to null and sound defaults
 * to off.
 */
package app.notification3

data class NotificationData(
    val message: String,
    val topicId: String,
    val channelId: String,
    val actionType: String? = null,
    val actionParam: String? = null,
    val playSound: Boolean = false
)
