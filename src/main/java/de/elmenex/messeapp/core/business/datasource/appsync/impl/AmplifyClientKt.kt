/*
 * Converts Amplify-generated models and raw AppSync timestamp strings into the app's domain
 * models. All dates go through one thread-local formatter, and a string that cannot be parsed
 * falls back to the current time. The participation converters prefer fields from the response and
 * fill missing ones from values the caller passes, throwing IllegalStateException when both are
 * absent; the OrNull variant turns that into null. Notifications convert only when their type is
 * LOCAL, with the details read from their JSON content.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import android.util.Log
import com.amplifyframework.datastore.generated.model.CalendarEntry as AmplifyCalendarEntry
import com.amplifyframework.datastore.generated.model.CalendarEntryParticipation as AmplifyCalendarEntryParticipation
import com.amplifyframework.datastore.generated.model.CalendarEntryParticipationStatus as AmplifyCalendarEntryParticipationStatus
import com.amplifyframework.datastore.generated.model.Conversation as AmplifyConversation
import com.amplifyframework.datastore.generated.model.ConversationType as AmplifyConversationType
import com.amplifyframework.datastore.generated.model.Notification as AmplifyNotification
import com.amplifyframework.datastore.generated.model.NotificationType as AmplifyNotificationType
import com.amplifyframework.datastore.generated.model.User as AmplifyUser
import com.amplifyframework.datastore.generated.model.UserConversation as AmplifyUserConversation
import com.fasterxml.jackson.databind.ObjectMapper
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipation
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation
import de.elmenex.messeapp.core.business.domain.model.appsync.ConversationType
import de.elmenex.messeapp.core.business.domain.model.appsync.Location
import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import de.elmenex.messeapp.core.tools.LinkType
import app.localnotification.LocalNotification
import app.localnotification.LocalNotificationGroupStore
import extensions.copyFromRealm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Per-thread formatter for AppSync timestamps; SimpleDateFormat is not thread-safe, so each
 * thread uses its own instance.
 */
private val appSyncDateFormat = object : ThreadLocal<SimpleDateFormat>() {
    // The pattern writes the offset in numeric form, and toDate rewrites a trailing Z to +0000 so
    // that parsed input has the same numeric form.
    override fun initialValue(): SimpleDateFormat =
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
            Locale.ENGLISH
        )
}

/**
 * For each field the response value wins, and the argument is used only when the response lacks
 * it. toCalendarEntry passes no fallbacks, so any participant without a status or user makes that
 * whole conversion throw.
 */
private fun toCalendarEntryParticipation(
    e: AmplifyCalendarEntryParticipation,
    participationStatus: CalendarEntryParticipationStatus? = null,
    user: User? = null
): CalendarEntryParticipation {
    return CalendarEntryParticipation(
        id = e.id,
        status = when {
            (e.status != null) -> e.status.toCalendarEntryParticipationStatus()
            participationStatus != null -> participationStatus
            else -> throw IllegalStateException()
        },
        user = when {
            (e.user != null) -> e.user.toUser()
            user != null -> user
            else -> throw IllegalStateException()
        }
    )
}

private fun AmplifyCalendarEntryParticipationStatus.toCalendarEntryParticipationStatus(): CalendarEntryParticipationStatus = when (this) {
    AmplifyCalendarEntryParticipationStatus.REQUESTED -> CalendarEntryParticipationStatus.REQUESTED
    AmplifyCalendarEntryParticipationStatus.ACCEPTED -> CalendarEntryParticipationStatus.ACCEPTED
    AmplifyCalendarEntryParticipationStatus.DECLINED -> CalendarEntryParticipationStatus.DECLINED
}

private fun String.toDate(): Date {
    return try {
        var dateStr = this
        if (dateStr.endsWith("Z")) {
            // Example: a string ending in 45.123Z becomes one ending in 45.123+0000 before
            // parsing.
            dateStr = "${dateStr.substringBeforeLast("Z")}+0000"
        }
        // initialValue guarantees a formatter on every thread. Only ParseException is caught: it
        // is logged and the current time is returned.
        appSyncDateFormat.get()!!.parse(dateStr)!!
    } catch (e: ParseException) {
        Log.e("Amplify", "invalid date format", e)
        Date()
    }
}

fun Date.toISO8601String(): String {
    return appSyncDateFormat.get()!!.format(this)
}

/**
 * A null isVirtual becomes false. A null or blank locationName, for example "  ", becomes null
 * through ifBlank, so the entry has no Location. The organizer comes from user, and each
 * participant goes through toCalendarEntryParticipation.
 */
internal fun AmplifyCalendarEntry.toCalendarEntry(): CalendarEntry {
    return CalendarEntry(
        id = id,
        title = title,
        description = description,
        virtual = isVirtual?:false,
        location = locationName?.ifBlank { null }?.let {
            Location(
                it,
                LinkType.findByTypeName(locationActionType),
                locationActionParam
            )
        },
        start = start.toDate(),
        end = end.toDate(),
        organizer = user.toUser()
    ).apply {
        this.participations = participants.map { toCalendarEntryParticipation(it) }
    }
}

/**
 * A missing name becomes an empty string, while pictureUrl stays nullable.
 */
private fun AmplifyUser.toUser(): User {
    return User(
        id = id,
        name = name ?: "",
        pictureUrl = pictureUrl
    )
}

/**
 * Each field uses the same precedence: response first, then argument, else IllegalStateException
 * with a message naming the missing part.
 */
internal fun AmplifyCalendarEntryParticipation.toUserCalendarEntryParticipation(
    calendarEntry: CalendarEntry? = null,
    participationStatus: CalendarEntryParticipationStatus? = null,
    user: User? = null
): UserCalendarEntryParticipation {
    return UserCalendarEntryParticipation(
        calendarEntry = when {
            (this.calendarEntry != null) -> this.calendarEntry.toCalendarEntry()
            calendarEntry != null -> calendarEntry
            else -> throw IllegalStateException("CalendarEntry is missing in response")
        },
        id = id,
        status = when {
            (status != null) -> status.toCalendarEntryParticipationStatus()
            participationStatus != null -> participationStatus
            else -> throw IllegalStateException("CalendarEntryParticipationStatus is missing in response")
        },
        user = when {
            (this.user != null) -> this.user.toUser()
            user != null -> user
            else -> throw IllegalStateException("User is missing in response")
        }
    )
}

/**
 * Only the IllegalStateException for a missing part becomes null; any other exception still
 * propagates.
 */
internal fun AmplifyCalendarEntryParticipation.toUserCalendarEntryParticipationOrNull(
    calendarEntry: CalendarEntry? = null,
    participationStatus: CalendarEntryParticipationStatus? = null,
    user: User? = null
): UserCalendarEntryParticipation? {
    return try {
        toUserCalendarEntryParticipation(calendarEntry, participationStatus, user)
    } catch (e: IllegalStateException) {
        null
    }
}


/**
 * Built from the per-user record: the timestamp is its own mostRecentMessageCreatedAt and must be
 * present, and a null isMuted becomes false.
 */
internal fun AmplifyUserConversation.toConversation(): Conversation {
    return Conversation(
        id = conversation.id,
        type = conversation.type.toConversationType(),
        name = conversation.name,
        mostRecentMessage = conversation.mostRecentMessage,
        mostRecentMessageCreatedAt = mostRecentMessageCreatedAt.toDate(),
        isMuted = isMuted ?: false,
        members = conversation.members.map { it.user.toUser() }
    )
}

/**
 * Unlike the variant above, a missing timestamp stays null, missing members become an empty list,
 * and isMuted comes from the separately passed user record.
 */
internal fun AmplifyConversation.toConversation(userConversation: AmplifyUserConversation): Conversation {
    return Conversation(
        id = id,
        type = type.toConversationType(),
        name = name,
        mostRecentMessage = mostRecentMessage,
        mostRecentMessageCreatedAt = mostRecentMessageCreatedAt?.toDate(),
        isMuted = userConversation.isMuted,
        members = members?.map { it.user.toUser() } ?: emptyList()
    )
}

private fun AmplifyConversationType.toConversationType(): ConversationType =
    when (this) {
        AmplifyConversationType.PRIVATE -> ConversationType.PRIVATE
        AmplifyConversationType.GROUP -> ConversationType.GROUP
        AmplifyConversationType.PUBLIC -> ConversationType.PUBLIC
        AmplifyConversationType.CALENDARENTRY -> ConversationType.CALENDARENTRY
        AmplifyConversationType.CALL -> ConversationType.CALL
    }

/**
 * authorId becomes userId, and the createdAt string is parsed through toDate.
 */
internal fun AmplifyMessage.toMessage(): Message {
    return Message(
        id = id,
        userId = authorId,
        content = content,
        createdAt = createdAt.toDate()
    )
}

/**
 * Any type other than LOCAL returns null. The content string is parsed with Jackson into
 * NotificationContent, and parse errors propagate.
 */
fun AmplifyNotification.toLocalNotification(store: LocalNotificationGroupStore): LocalNotification? {
    if (this.type != AmplifyNotificationType.LOCAL) {
        return null
    }
    val content = ObjectMapper().readValue(this.content, NotificationContent::class.java)
    return LocalNotification().apply {
        // The client-side id is preferred, and the notification's own id is used only when
        // clientId is null.
        realmId = content.clientId ?: this@toLocalNotification.id
        // The return here exits toLocalNotification itself, so a notification without text yields
        // null rather than a half-filled object.
        notificationText = content.text ?: return null
        // The creation time, in epoch milliseconds, becomes the scheduled time.
        scheduledTime = createdAt.toDate().time
        isDismissed = false
        isScheduled = false
        typeName = content.entityType?.name
        subtitle = content.entityId
        // The template is looked up by alias through store.findAndEnable and copied with
        // copyFromRealm; no match leaves it null.
        template = store.findAndEnable(content.templateAlias)?.copyFromRealm()
    }
}
