package app.geofence3

import repository.Identifiable

import io.realm.RealmObject

import java.util.Date

/** A stored message with its kind and time. */
open class GeoMessage : RealmObject(), Identifiable {

  lateinit var realmId: String

  var sortOrder = 0

  var isEnabled = false

  lateinit var message: String

    /** Time of this message. */
    lateinit var dateTime: Date

  /** Interpretation of [typeName]. */
  enum class MessageKind {
      /** Incoming message. */
      INBOUND,
      /** Outgoing message. */
      OUTBOUND,
      RELEVANCE,
      /** Stored type name not recognised. */
      INVALID,
  }

  /** Name of one of the [MessageKind] elements; read and written through [type]. */
  lateinit var typeName: String

  /**
   * An unrecognised typeName reads as INVALID; setting type always stores the constant's name, so
   * written values round-trip.
   */
  var type: MessageKind
      get() = typeName.let { name -> runCatching { MessageKind.valueOf(name) }.getOrNull() } ?: MessageKind.INVALID
      set(value) {
          // Setting INVALID stores the name "INVALID", which also reads back as INVALID.
          typeName = value.name
      }

  var detail: String? = null

  var origin: String? = null

  var extra: String? = null

  override val id: String get() {
    return realmId
  }
}
