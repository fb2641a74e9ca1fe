package app.util

import app.realm.model.TopicRealmObject
import app.text.applyDefaultFilter
import io.realm.RealmQuery

/** Narrows the query to the job offers shown now, as the job offer lists do. */
fun RealmQuery<TopicRealmObject>.filterJobOffers(): RealmQuery<TopicRealmObject> {
    applyDefaultFilter(this)
    return this
}
