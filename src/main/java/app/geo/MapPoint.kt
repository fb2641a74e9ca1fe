package app.geo

import repository.Identifiable
import io.realm.RealmObject

open class MapPoint : RealmObject(), Identifiable {
  @JvmField
  var latitude: Double = 0.0
  @JvmField
  var longitude: Double = 0.0
  @JvmField
  protected var level: Int = 0
  @JvmField
  protected var enabled: Boolean = false
  /**
   * Backs the read-only id, so reading id before realmId is assigned throws.
   */
  protected lateinit var realmId: String
  override val id: String
    get() = realmId
}
