package app.network2

/**
 * Used when connectivity cannot be watched: always reports online and has nothing to stop.
 */
internal class NoOpCacheController : CacheController {
    override fun isOnline(): Boolean = true

    override fun shutdown() {}
}
