package query

import io.realm.RealmQuery

/** Realm's `in` filter: the field's value is one of [values]; no values match nothing. */
fun <E> RealmQuery<E>.inValues(fieldName: String, values: Array<out String?>): RealmQuery<E> =
    `in`(fieldName, values)
