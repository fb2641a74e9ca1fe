/*
 * Immutable bundle of inbound parameters, two timestamps held as strings, counters and used
 * template ids.
 */
package notification.debug

data class InboundParams(
    val lastSentTimestamp: String,
    val latestUpdatedAtTime: String,
    val count: Int,
    val limit: Int,
    val interval: Int,
    val usedTemplateIds: List<String>
)
