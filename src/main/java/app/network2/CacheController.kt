package app.network2

/**
 * Connectivity state source: whether any network has internet, and a way to stop watching.
 */
interface CacheController {
    fun isOnline(): Boolean

    fun shutdown()

    /** Told the new online state whenever a network comes or goes. */
    fun interface OutboundFilter {
        fun onStateChanged(online: Boolean)
    }
}
