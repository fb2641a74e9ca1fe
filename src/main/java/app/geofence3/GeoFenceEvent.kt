package app.geofence3

import android.util.Log

import repository.Identifiable

import io.realm.RealmObject

import java.util.Date

/** A transition into or out of a geo-fence. */
open class GeoFenceEvent : RealmObject(), Identifiable {

  /**
   * Must be assigned before getId is called, or it throws UninitializedPropertyAccessException.
   */
  open lateinit var realmId: String

  protected var sortOrder = 0

  protected var isEnabled = false

  /** The geo-fence this event refers to. */
  open lateinit var geoFence: GeoFenceStatus

  /**
   * Stored as the constant name; read it through getTransition so unrecognised values map to
   * UNKNOWN.
   */
  open var transitionName: String = TransitionType.UNKNOWN.name

  open var label: String? = null

  /** When this event was reported. */
  open lateinit var dateTime: Date

  override val id: String get() {
    return realmId
  }

  /** Interpretation of [transitionName]. */
  enum class TransitionType {
    /** Moved into the geo-fence. */
    ENTER,
    /** Moved out of the geo-fence. */
    EXIT,
    /** Transition name not recognised. */
    UNKNOWN,
  }

  fun getTransition(): TransitionType {
    return try {
      // valueOf throws IllegalArgumentException for any name that is not an exact constant name;
      // that case falls back to UNKNOWN.
      TransitionType.valueOf(transitionName)
    } catch (ignored: IllegalArgumentException) {
      Log.w("GeoFenceEvent", "unknown transition name: $transitionName")
      TransitionType.UNKNOWN
    }
  }
}
