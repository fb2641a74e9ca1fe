/*
 * Request body reporting use of a notification text, in which only userId may be null.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.model

import io.realm.internal.Keep

@Keep
data class ReportNotificationTemplateUsageRequest(
    val appDeviceId: Int,
    val userId: String?,
    val text: String,
    val notificationClientId: String,
    val createdAt: String,
)
