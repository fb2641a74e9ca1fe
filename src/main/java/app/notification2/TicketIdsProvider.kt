/*
 * Returns the keys of all Document objects in Realm, leaving out null keys.
 */
package app.notification2

import document.Document
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider

class TicketIdsProvider @Inject constructor(private val realmProvider: Provider<Realm>) {

    fun getTicketIds(): List<String> {
        // If any step gives null, the result is an empty list.
        return realmProvider.get()?.where(Document::class.java)?.findAll()?.mapNotNull {
            it.key
        } ?: emptyList()
    }
}
