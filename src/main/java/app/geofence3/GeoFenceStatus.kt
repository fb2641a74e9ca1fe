package app.geofence3

import android.util.Log

import app.geo.MapPoint

import repository.Identifiable

import io.realm.RealmList
import io.realm.RealmObject

/** A geo-fence and its last known state. */
open class GeoFenceStatus : RealmObject(), Identifiable {

  /**
   * Must be assigned before getId is called, or it throws UninitializedPropertyAccessException.
   */
  open lateinit var realmId: String

  open var sortOrder = 0

  open var isEnabled = false

  open var message: String? = null

  open var entries: RealmList<MapPoint> = RealmList()

  /** Last known state, stored as the name of a [FenceState]. Use [getState] to access. */
  open var stateName: String = FenceState.UNKNOWN.name

  override val id: String get() {
    return realmId
  }

  fun getState(): FenceState {
    // A stored name that matches no FenceState is logged and read as UNKNOWN instead of throwing.
    return runCatching { FenceState.valueOf(stateName) }.getOrNull() ?: {
      Log.w("GeoFence", "unknown state name: $stateName")
      FenceState.UNKNOWN
    }()
  }

  enum class FenceState {
    INSIDE,
    OUTSIDE,
    UNKNOWN,
  }
}
