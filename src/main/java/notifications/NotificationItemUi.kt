/*
 * Display data for one notification entry: its text, time, link action type, optional image and
 * read flag.
 */
package notifications

import de.elmenex.messeapp.core.tools.LinkType

data class NotificationItemUi(
    val id: String, // ID of the notification
    val entityId: String?,
    val actionType: LinkType,
    val image: Int? = null,
    val description: String,
    val time: String,
    val isRead: Boolean,
)
