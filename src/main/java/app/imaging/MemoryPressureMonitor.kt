/*
 * Relays memory-trim callbacks and cache-controller state changes to a weakly held owner, and
 * tears itself down once that owner has been collected. Each callback dereferences the weak
 * reference first: a live owner is touched and acted on, and a cleared one triggers unregister.
 * Callers must call register to receive memory callbacks.
 */
package app.imaging

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import app.cache.CacheOwner
import app.network2.CacheController
import app.network2.CacheControllerFactory
import app.network2.NoOpCacheController
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Monitors memory pressure and reports it to the owner.
 *
 * The monitor automatically unregisters itself when the owner is cleared.
 */
public class MemoryPressureMonitor(
  owner: CacheOwner,
  private val context: Context,
  useCache: Boolean,
) : ComponentCallbacks2, CacheController.OutboundFilter {

  /**
   * Held weakly so this monitor does not keep the owner alive; a null get means the owner was
   * collected.
   */
  private val ownerRef = WeakReference(owner)
  private val cacheController: CacheController = if (useCache) {
    owner.touch()
    CacheControllerFactory.create(context, this, null)
  } else {
    NoOpCacheController()
  }
  @Volatile
  private var enabled = cacheController.isOnline()
  /**
   * Makes unregister release the callbacks and the controller at most once, even across threads.
   */
  private val released = AtomicBoolean(false)

  override fun onStateChanged(enabled: Boolean) {
    val owner = ownerRef.get()
    if (owner != null) {
      owner.touch()
      this.enabled = enabled
    } else {
      unregister()
    }
  }

  public fun isEnabled(): Boolean {
    return enabled
  }

  public fun register() {
    context.registerComponentCallbacks(this)
  }

  public fun unregister() {
    // Avoid double unregistering components callbacks.
    if (released.getAndSet(true)) {
      return
    }
    context.unregisterComponentCallbacks(this)
    cacheController.shutdown()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    if (ownerRef.get() == null) {
      unregister()
    }
  }

  override fun onLowMemory() {
    // Treats low memory as the most severe trim level.
    onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
  }

  override fun onTrimMemory(level: Int) {
    val owner = ownerRef.get()
    if (owner != null) {
      owner.touch()
      owner.trimCaches(level)
    } else {
      unregister()
    }
  }

  public companion object
}
