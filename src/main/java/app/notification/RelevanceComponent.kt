package app.notification

/**
 * Relevance component of a GeoFence.
 *
 * @param name      Components name.
 * @param value     Components value, relevant for this GeoFence.
 */
data class RelevanceComponent(
        val name: String,
        val value: Double
)
