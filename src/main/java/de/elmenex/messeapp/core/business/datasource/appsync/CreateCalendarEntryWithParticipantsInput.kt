/*
 * Holds the immutable input for creating a calendar entry with participants. id defaults to null,
 * and nullable fields may be left out. start, end, title, userId, isVirtual, topicName and
 * userPoolName must always be given.
 */
package de.elmenex.messeapp.core.business.datasource.appsync

import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus

/**
 * start and end are plain strings; their format is not checked here.
 */
data class CreateCalendarEntryWithParticipantsInput(
    val id: String? = null,
    val start: String,
    val end: String,
    val title: String,
    val description: String?,
    val locationName: String?,
    val locationActionType: String?,
    val locationActionParam: String?,
    val isVirtual: Boolean,
    val userId: String,
    val otherParticipantIds: List<String>?,
    val organizationId: String?,
    val status: CalendarEntryParticipationStatus?,
    val topicName: String,
    val userPoolName: String
)
