package xh

/**
 * Something that gives a string id (app.realm.model.TopicRealmObject implements it).
 */
interface IdProvider {
    val id: String?
}
