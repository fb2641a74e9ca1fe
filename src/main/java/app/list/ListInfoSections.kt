package app.list

import app.listengine.ListInfo

/** Fills this list info from the items and their section headers, as ListUtils.sectionize does. */
fun <T> ListInfo.sectionize(result: Collection<T>, header: (T) -> String?) =
    ListUtils.sectionize(this, result) { header(it) }
