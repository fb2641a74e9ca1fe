package app.cache

/**
 * Holder of in-memory caches that a [app.imaging.MemoryPressureMonitor] reports memory pressure to.
 */
public interface CacheOwner {
  /** Called each time the monitor reports to the owner. */
  public fun touch()

  /** Trims the caches for the given [android.content.ComponentCallbacks2] trim level. */
  public fun trimCaches(level: Int)
}
