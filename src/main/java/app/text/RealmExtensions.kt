package app.text

import io.realm.RealmQuery
import java.util.Date

/**
 * Default filter of job offer lists: only offers whose showFrom/showUntil window holds now
 * (a missing bound does not limit).
 */
fun applyDefaultFilter(query: RealmQuery<*>) {
    val now = Date()
    query.beginGroup().isNull("showFrom").or().lessThanOrEqualTo("showFrom", now).endGroup()
        .beginGroup().isNull("showUntil").or().greaterThanOrEqualTo("showUntil", now).endGroup()
}
