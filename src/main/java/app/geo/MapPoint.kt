/*
 * Realm-stored map coordinate with level and enabled flag; reading id throws while realmId is
 * null.
 */
package app.geo

import repository.Identifiable
import io.realm.RealmObject

open class MapPoint : RealmObject(), Identifiable {
  var latitude: Double = 0.0
  var longitude: Double = 0.0
  var level: Int = 0
  var enabled: Boolean = false
  var realmId: String? = null
  override val id: String
    get() = realmId!!
}
