/*
 * Holds the GraphQL query texts for five reads: the conversation between two members, a user's
 * conversation list, a conversation's messages, a user's calendar entry participations, and a
 * user's notifications. Each text is assembled once at class load from template text and
 * $-prefixed variable names, then run through trimIndent, which strips the blank first line and
 * the shared indent. Four of the queries take a nullable nextToken and select nextToken back,
 * which is how a caller moves from one page to the next. The private constructor leaves INSTANCE
 * as the only object.
 */
package de.elmenex.messeapp.core.business.datasource.appsync;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class QueryRequest {
    public static final int $stable = 0;
    @NotNull
    public static final QueryRequest INSTANCE = new QueryRequest();
    /**
     * Both member ids are required (ID!). The fixed limit: 1 returns at most one matching
     * conversation, and members(limit: 2) returns at most two members, each with its user and
     * isMuted.
     */
    @NotNull
    public static final String conversationByMembers = StringsKt.trimIndent("\n        query GetConversationsByMembers(\n          "
            + GraphQLRequestsKt.variable("memberId1") + ": ID!\n          " + GraphQLRequestsKt.variable("memberId2")
            + ": ID!\n        ) {\n          getConversationsByMembers(\n            memberId1: "
            + GraphQLRequestsKt.variable("memberId1") + ",\n            memberId2: " + GraphQLRequestsKt.variable("memberId2")
            + ",\n            limit: 1\n          ) {\n            items {\n              id\n              name\n              mostRecentMessage\n              type\n              members(limit: 2) {\n                items {\n                  id\n                  user {\n                    id\n                    name\n                    pictureUrl\n                  }\n                  isMuted\n                }\n              }\n            }\n            nextToken\n          }\n        }\n    ");

    /**
     * Only $userId is required (ID!). $callLimit caps the userConversation items per page, and
     * $memberLimit caps the members listed per conversation. For example, callLimit 20 and
     * memberLimit 2 give up to 20 conversations with up to 2 members each, in the fixed DESC
     * order. Each item also brings mostRecentMessageCreatedAt and lastReadMessageCreatedAt.
     */
    @NotNull
    public static final String userConversations = StringsKt.trimIndent("\n        query GetConversations("
            + GraphQLRequestsKt.variable("userId") + ": ID!, " + GraphQLRequestsKt.variable("callLimit") + ": Int, "
            + GraphQLRequestsKt.variable("memberLimit") + ": Int, " + GraphQLRequestsKt.variable("nextToken")
            + ": String) {\n          userConversationsByUser(\n            userId: " + GraphQLRequestsKt.variable("userId")
            + "\n            sortDirection: DESC\n            limit: " + GraphQLRequestsKt.variable("callLimit")
            + "\n            nextToken: " + GraphQLRequestsKt.variable("nextToken")
            + "\n          ) {\n            items {\n              id\n              isMuted\n              conversation {\n                id\n                type\n                name\n                mostRecentMessage\n                members(limit: "
            + GraphQLRequestsKt.variable("memberLimit")
            + ") {\n                  items {\n                    id\n                    userId\n                    user {\n                      id\n                      name\n                      pictureUrl\n                    }\n                  }\n                }\n              }\n              mostRecentMessageCreatedAt\n              lastReadMessageCreatedAt\n            }\n            nextToken\n          }\n        }\n    ");

    /**
     * Pages through one conversation's messages in a fixed DESC order. $limit and $nextToken are
     * optional, and the nextToken in the reply is what a later call passes back to continue.
     */
    @NotNull
    public static final String messagesByConversationId = StringsKt.trimIndent("\n        query MessagesByConversationIdLight(\n          "
            + GraphQLRequestsKt.variable("conversationId") + ": ID!\n          " + GraphQLRequestsKt.variable("limit")
            + ": Int\n          " + GraphQLRequestsKt.variable("nextToken")
            + ": String\n        ) {\n          messagesByConversationId(\n            conversationId: "
            + GraphQLRequestsKt.variable("conversationId") + "\n            sortDirection: DESC\n            limit: "
            + GraphQLRequestsKt.variable("limit") + "\n            nextToken: " + GraphQLRequestsKt.variable("nextToken")
            + "\n          ) {\n            items {\n              id\n              authorId\n              content\n              createdAt\n            }\n            nextToken\n          }\n        }\n    ");

    /**
     * The query keys on a single required String, userIdStatus, rather than on separate user and
     * status variables. $start is a key condition on the start value, and $sortDirection, $filter,
     * $limit and $nextToken are optional. Each participation comes with its full calendarEntry,
     * including the owner, the participants' users, the location fields and isVirtual.
     */
    @NotNull
    public static final String calendarEntryParticipationByUserAndStatus = StringsKt.trimIndent("\n        query CalendarEntryParticipationByUserAndStatusLight(\n            "
            + GraphQLRequestsKt.variable("userIdStatus") + ": String!\n            " + GraphQLRequestsKt.variable("start")
            + ": ModelStringKeyConditionInput\n            " + GraphQLRequestsKt.variable("sortDirection")
            + ": ModelSortDirection\n            " + GraphQLRequestsKt.variable("filter")
            + ": ModelCalendarEntryParticipationFilterInput\n            " + GraphQLRequestsKt.variable("limit")
            + ": Int\n            " + GraphQLRequestsKt.variable("nextToken")
            + ": String\n        ) {\n            calendarEntryParticipationByUserAndStatusSorted(\n                userIdStatus: "
            + GraphQLRequestsKt.variable("userIdStatus") + "\n                start: " + GraphQLRequestsKt.variable("start")
            + "\n                sortDirection: " + GraphQLRequestsKt.variable("sortDirection") + "\n                filter: "
            + GraphQLRequestsKt.variable("filter") + "\n                limit: " + GraphQLRequestsKt.variable("limit")
            + "\n                nextToken: " + GraphQLRequestsKt.variable("nextToken")
            + "\n            ) {\n                items {\n                    id\n                    user {\n                        id\n                        name\n                        pictureUrl\n                    }\n                    calendarEntryId\n                    calendarEntry {\n                        id\n                        title\n                        description\n                        start\n                        end\n                        organizationId\n                        userId\n                        user {\n                            id\n                            name\n                            pictureUrl\n                        }\n                        participants {\n                            items {\n                                id\n                                status\n                                userId\n                                user {\n                                    id\n                                    name\n                                    pictureUrl\n                                }\n                            }\n                        }\n                        locationName\n                        locationActionType\n                        locationActionParam\n                        isVirtual\n                    }\n                }\n                nextToken\n            }\n        }\n    ");

    /**
     * Unlike the other queries here, $userId is nullable (ID, not ID!). Arguments are separated by
     * commas in some places and by line breaks in others; GraphQL treats commas as whitespace, so
     * both parse the same. Each notification returns type, displayGroup, content,
     * userIdDisplayGroup and both timestamps.
     */
    @NotNull
    public static final String notificationsByUser = StringsKt.trimIndent("\n        query NotificationsByUserId(\n            "
            + GraphQLRequestsKt.variable("userId") + ": ID\n            " + GraphQLRequestsKt.variable("sortDirection")
            + ": ModelSortDirection\n            " + GraphQLRequestsKt.variable("filter")
            + ": ModelNotificationFilterInput\n            " + GraphQLRequestsKt.variable("limit") + ": Int\n            "
            + GraphQLRequestsKt.variable("nextToken")
            + ": String\n        ) {\n            notificationsByUserId(\n                userId: "
            + GraphQLRequestsKt.variable("userId") + ", \n                sortDirection: "
            + GraphQLRequestsKt.variable("sortDirection") + ", \n                filter: " + GraphQLRequestsKt.variable("filter")
            + ", \n                limit: " + GraphQLRequestsKt.variable("limit") + "\n                nextToken: "
            + GraphQLRequestsKt.variable("nextToken")
            + "\n            ) {\n                items {\n                    id\n                    userId\n                    type\n                    displayGroup\n                    content\n                    userIdDisplayGroup\n                    createdAt\n                    updatedAt\n                }\n                nextToken\n            }\n        }\n    ");

    private QueryRequest() {
    }

    /**
     * The getters return the static fields unchanged, so code holding INSTANCE and code reading
     * the fields see identical text.
     */
    @NotNull
    public final String getConversationByMembers() {
        return conversationByMembers;
    }

    @NotNull
    public final String getUserConversations() {
        return userConversations;
    }

    @NotNull
    public final String getMessagesByConversationId() {
        return messagesByConversationId;
    }

    @NotNull
    public final String getCalendarEntryParticipationByUserAndStatus() {
        return calendarEntryParticipationByUserAndStatus;
    }

    @NotNull
    public final String getNotificationsByUser() {
        return notificationsByUser;
    }
}
