package app.appinfo

import io.realm.Realm

/**
 * The app-info step of a full data update (UpdateTransaction.parseAppInfo). No web service, JSON
 * type or model of the app names app info, so this step has nothing to read and changes nothing;
 * it succeeds.
 */
class AppInfoParser(private val realm: Realm) {

    fun parse(forceUpdate: Boolean): Boolean = true
}
