package content

import app.content.RealmUtils
import io.realm.Realm

/**
 * Ids of the promotions that have a local notification (RealmUtils.getPromotionNames).
 */
fun findLocalNotificationPromotionEntityIds(realm: Realm): List<String> = RealmUtils.getPromotionNames(realm)
