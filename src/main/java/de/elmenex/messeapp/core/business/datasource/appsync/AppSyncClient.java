/*
 * Declares the remote operations run against an AppSync GraphQL backend: signing in and out,
 * conversations and messages, calendar entries and their participations, and notifications. Every
 * method except init takes a Kotlin Continuation and returns Object, which is the calling form of
 * a Kotlin suspend function. The real result type is the continuation's type argument, and Unit
 * stands for no value. The list operations take a limit and a nullable nextToken and return a
 * PaginatedResult.
 */
package de.elmenex.messeapp.core.business.datasource.appsync;

import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry;
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus;
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation;
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry;
import de.elmenex.messeapp.core.business.domain.model.appsync.Message;
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult;
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation;

import app.localnotification.LocalNotification;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AppSyncClient {

    void init();

    Object signIn(@NotNull String username, @NotNull String password, @NotNull String clientId, @NotNull Continuation<? super Unit> continuation);

    Object signOut(@NotNull Continuation<? super Unit> continuation);

    Object getConversation(@NotNull String memberId1, @NotNull String memberId2, @NotNull Continuation<? super Conversation> continuation);

    Object getOrCreateConversation(@NotNull String memberId1, @NotNull String memberId2, boolean isMuted, @NotNull Continuation<? super Conversation> continuation);

    Object createMessage(@NotNull String conversationId, @NotNull String authorId, @NotNull String content, @NotNull Continuation<? super Message> continuation);

    /**
     * The continuation yields a Flow of Message rather than a single message, so the caller keeps
     * collecting as new messages arrive for that conversation.
     */
    Object subscribeOnMessageCreated(@NotNull String conversationId, @NotNull Continuation<? super Flow<Message>> continuation);

    /**
     * nextToken is nullable, so a call can go out without one. The variable names match those of
     * QueryRequest.messagesByConversationId.
     */
    Object getMessages(@NotNull String conversationId, int limit, @Nullable String nextToken, @NotNull Continuation<? super PaginatedResult<Message>> continuation);

    Object getConversations(@NotNull String userId, int memberLimit, int callLimit, @Nullable String nextToken, @NotNull Continuation<? super PaginatedResult<Conversation>> continuation);

    /**
     * Narrows participations by status and by start time (PAST, FUTURE or ALL), orders them by
     * sortDirection, and pages them with limit and nextToken.
     */
    Object getCalendarEntryParticipations(@NotNull String userId, @NotNull CalendarEntryParticipationStatus status, @NotNull CalendarEntryStartTimeFilter startTimeFilter, @NotNull SortDirection sortDirection, int limit, @Nullable String nextToken, @NotNull Continuation<? super PaginatedResult<UserCalendarEntryParticipation>> continuation);

    Object updateCalendarEntryParticipationStatus(@NotNull UserCalendarEntryParticipation userCalendarEntryParticipation, @NotNull CalendarEntryParticipationStatus status, @NotNull Continuation<? super UserCalendarEntryParticipation> continuation);

    Object createCalendarEntry(@NotNull EditableCalendarEntry editableCalendarEntry, @NotNull Continuation<? super CalendarEntry> continuation);

    Object updateCalendarEntry(@NotNull EditableCalendarEntry editableCalendarEntry, @NotNull Continuation<? super CalendarEntry> continuation);

    Object deleteCalendarEntry(@NotNull String calendarEntryId, @NotNull Continuation<? super Unit> continuation);

    Object listNotifications(@NotNull String userId, int limit, @Nullable String nextToken, @NotNull Continuation<? super PaginatedResult<LocalNotification>> continuation);

}
