package app.notification

/**
 * Relevance configuration of a geofence.
 *
 * @param geofenceName          Name of the geofence.
 * @param sortValue             The sort value.
 * @param relevanceComponents   Relevant components to calculate the relevance.
 * @param template              Notification template data.
 */
data class RelevanceConfig(
        val geofenceName: String?,
        val sortValue: Double,
        val relevanceComponents: List<RelevanceComponent>,
        val template: NotificationTemplateData
)
