/*
 * Adapts an EventDate into an AccessItem by copying its name and visibility type.
 */
package app.eventdate

import app.match.backend.UserProfileStore
import de.elmenex.messeapp.core.AppHolder
import event.EventDate
import ui.types.AccessLevel

class EventDateAccessItem(val eventDate: EventDate) : AccessItem() {

    private val userProfileHelper: UserProfileStore = AppHolder.database.userProfileStore()

    /**
     * Both values are copied once at construction and do not follow later changes.
     */
    override val name : String = eventDate.name

    override val accessType : AccessLevel = eventDate.visibilityType
}
