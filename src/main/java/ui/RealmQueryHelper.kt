package ui

import io.realm.RealmQuery
import query.inValues

object RealmQueryHelper {

    /** Narrows [query] in place to objects whose [fieldName] is one of [values]. */
    @JvmStatic
    fun <E> whereIn(query: RealmQuery<E>, fieldName: String, values: Array<out String?>): RealmQuery<E> =
        query.inValues(fieldName, values)
}
