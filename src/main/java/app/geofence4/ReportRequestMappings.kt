/*
 * Converts notification template usage data into the report request model, copying each field with
 * its value unchanged.
 */
package app.geofence4

import app.notification.NotificationTemplateUsageData
import de.elmenex.messeapp.core.solrarix.geofencing.data.model.ReportNotificationTemplateUsageRequest

/**
 * Convenience helper to map [NotificationTemplateUsageData] to [ReportNotificationTemplateUsageRequest]
 */
fun NotificationTemplateUsageData.toReportRequest(): ReportNotificationTemplateUsageRequest {
    // Named arguments pair the fields by name rather than by position.
    return ReportNotificationTemplateUsageRequest(
        appDeviceId = appDeviceId,
        userId = userId,
        text = text,
        notificationClientId = notificationClientId,
        createdAt = createdAt,
    )
}
