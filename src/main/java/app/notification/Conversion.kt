/*
 * Holds a conversion record: ids, template id, data string, premium flag.
 */
package app.notification

data class Conversion(
    val id: String,
    val notificationId: String,
    val templateId: String,
    val data: String,
    val isPremium: Boolean,
)
