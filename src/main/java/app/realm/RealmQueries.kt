package app.realm

import io.realm.RealmQuery

/** Keeps the objects whose field holds one of the values; written from the start page's call. */
fun <E> RealmQuery<E>.applyFilter(fieldName: String, values: Array<out String>): RealmQuery<E> =
    `in`(fieldName, values.map { it }.toTypedArray())
