/*
 * Holds calendar entry data whose id and participation ids may still be absent, and turns it into
 * a CalendarEntry only once every id is present. The companion builds a blank entry for a user
 * profile with an empty title and description. Its start comes from the selected topic, or the
 * next five-minute mark if that is not in the future. Its end is addMinutes(start, 30).
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

import app.text.addMinutes
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.match.data.UserProfile
import java.util.Calendar
import java.util.Date

data class EditableCalendarEntry(
    val id : String? = null,
    val title : String? = null,
    val description : String? = null,
    val virtual : Boolean = false,
    val location : Location? = null,
    val start : Date,
    val end : Date,
    val organizer : User,
    var participations : List<EditableCalendarEntryParticipation> = listOf()
) {


    fun toCalendarEntry() : CalendarEntry? {
        val idNonNull = this.id ?: return null
        return CalendarEntry(idNonNull, title, description, virtual, location, start, end, organizer).apply {
            // The return null inside map is a non-local return from toCalendarEntry, because map
            // is inline, so one participation without an id makes the whole conversion null.
            participations = this@EditableCalendarEntry.participations.map { it.toCalendarEntryParticipation() ?: return null }
        }
    }

    companion object {

        fun emptyInstance(userProfile: UserProfile, invitees : List<EditableCalendarEntryParticipation> = listOf()) : EditableCalendarEntry {

            val now = Date()

            var start = run {
                val topic = AppHolder.database.topicManager.resolveSelectedTopic()
                val topicStart = topic.firstDate
                addMinutes(topicStart, 480)
            }
            // A topic-based start at or before now is replaced by the next five-minute mark after
            // the current minute, with seconds and milliseconds cleared. For example, 10:12 gives
            // 10:15 and 10:15 gives 10:20. At 10:55 the minute is set to 60, and the lenient
            // Calendar rolls this over to 11:00.
            if (start <= now) {
                start = Calendar.getInstance().run {
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, (get(Calendar.MINUTE) / 5) * 5 + 5)
                    time
                }
            }
            val end = addMinutes(start, 30)

            // With no display name, the organizer's name is first and last name joined by a space.
            val organizer = User(id = userProfile.requireId, name = userProfile.displayName ?: listOf(userProfile.firstName, userProfile.lastName).joinToString(" "), pictureUrl = userProfile.logoUrl)


            return EditableCalendarEntry(
                start = start,
                end = end,
                organizer = organizer,
                title = "",
                participations = invitees,
                description = ""
            )

        }


    }

}
