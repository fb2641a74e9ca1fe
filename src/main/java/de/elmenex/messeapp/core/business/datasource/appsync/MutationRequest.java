/*
 * Holds the GraphQL mutation texts for creating conversations, user-conversation links and
 * messages, updating a participation status, and creating, updating or deleting calendar entries.
 * Each text is built once when the class loads: $-prefixed names from GraphQLRequestsKt.variable
 * are spliced into the template, and the result goes through Kotlin's trimIndent. Callers can read
 * a text through the static field or through the INSTANCE singleton's getter. The private
 * constructor keeps INSTANCE the only object.
 */
package de.elmenex.messeapp.core.business.datasource.appsync;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class MutationRequest {

    public static final int $stable = 0;
    @NotNull
    public static final MutationRequest INSTANCE = new MutationRequest();
    /**
     * trimIndent drops the blank first and last lines and the shared eight-space indent, so the
     * first line becomes mutation CreateConversation($input: CreateConversationInput!) {. The
     * selection asks back id, type, name, description and userId.
     */
    @NotNull
    public static final String createConversation = StringsKt.trimIndent("\n        mutation CreateConversation("
            + GraphQLRequestsKt.variable("input") + ": CreateConversationInput!) {\n          createConversation(input: "
            + GraphQLRequestsKt.variable("input")
            + ") {\n            id\n            type\n            name\n            description\n            userId\n          }\n        }\n    ");

    /**
     * Asks back only the new link's id and its isMuted flag.
     */
    @NotNull
    public static final String createUserConversation = StringsKt.trimIndent("\n        mutation CreateUserConversation("
            + GraphQLRequestsKt.variable("input")
            + ": CreateUserConversationInput!) {\n          createUserConversation(input: "
            + GraphQLRequestsKt.variable("input") + ") {\n            id\n            isMuted\n          }\n        }\n    ");

    /**
     * Asks back id, authorId, content, conversationId and createdAt of the created message.
     */
    @NotNull
    public static final String createMessage = StringsKt.trimIndent("\n        mutation CreateMessage(" + GraphQLRequestsKt.variable("input")
            + ": CreateMessageInput!) {\n          createMessage(input: " + GraphQLRequestsKt.variable("input")
            + ") {\n            id\n            authorId\n            content\n            conversationId\n            createdAt\n          }\n        }\n    ");

    /**
     * $condition has no trailing '!' and so is optional, while $input is required. The reply
     * carries only id, calendarEntryId, userId and status.
     */
    @NotNull
    public static final String updateCalendarEntryParticipationStatus = StringsKt.trimIndent("\n        mutation UpdateCalendarEntryParticipationLight(\n            "
            + GraphQLRequestsKt.variable("condition") + ": ModelCalendarEntryParticipationConditionInput\n            "
            + GraphQLRequestsKt.variable("input")
            + ": UpdateCalendarEntryParticipationInput!\n          ) {\n            updateCalendarEntryParticipation(condition: "
            + GraphQLRequestsKt.variable("condition") + ", input: " + GraphQLRequestsKt.variable("input")
            + ") {\n              id\n              calendarEntryId\n              userId\n              status\n            }\n          }\n    ");

    /**
     * The variables are declared input first but passed condition first. GraphQL matches arguments
     * by name, so this order has no effect. The selection returns the entry with its owner's user,
     * the participants' items with their users, the location fields and isVirtual.
     */
    @NotNull
    public static final String createCalendarEntry = StringsKt.trimIndent("\n        mutation CreateCalendarEntryWithParticipantsLight(\n            "
            + GraphQLRequestsKt.variable("input") + ": CreateCalendarEntryWithParticipantsInput!\n            "
            + GraphQLRequestsKt.variable("condition")
            + ": ModelCalendarEntryConditionInput\n          ) {\n            createCalendarEntryWithParticipants(condition: "
            + GraphQLRequestsKt.variable("condition") + ", input: " + GraphQLRequestsKt.variable("input")
            + ") {\n              id\n              title\n              description\n              start\n              end\n              userId\n              user {\n                id\n                name\n                pictureUrl\n              }\n              participants {\n                items {\n                  id\n                  status\n                  userId\n                  user {\n                    id\n                    name\n                    pictureUrl\n                  }\n                }\n              }\n              locationName\n              locationActionType\n              locationActionParam\n              isVirtual\n            }\n          }\n    ");

    /**
     * Uses the same selection as createCalendarEntry, so a created entry and an updated entry come
     * back in one shape. Only the input type and the field name differ.
     */
    @NotNull
    public static final String updateCalendarEntryWithParticipants = StringsKt.trimIndent("\n        mutation UpdateCalendarEntryWithParticipantsLight(\n            "
            + GraphQLRequestsKt.variable("input") + ": UpdateCalendarEntryWithParticipantsInput!\n            "
            + GraphQLRequestsKt.variable("condition")
            + ": ModelCalendarEntryConditionInput\n          ) {\n            updateCalendarEntryWithParticipants(input: "
            + GraphQLRequestsKt.variable("input") + ", condition: " + GraphQLRequestsKt.variable("condition")
            + ") {\n              id\n              title\n              description\n              start\n              end\n              userId\n              user {\n                id\n                name\n                pictureUrl\n              }\n              participants {\n                items {\n                  id\n                  status\n                  userId\n                  user {\n                    id\n                    name\n                    pictureUrl\n                  }\n                }\n              }\n              locationName\n              locationActionType\n              locationActionParam\n              isVirtual\n            }\n          }\n    ");

    /**
     * Returns just the deleted entry's id; $input is required and $condition is optional.
     */
    @NotNull
    public static final String deleteCalendarEntry = StringsKt.trimIndent("\n        mutation DeleteCalendarEntryLight(\n            "
            + GraphQLRequestsKt.variable("condition") + ": ModelCalendarEntryConditionInput\n            "
            + GraphQLRequestsKt.variable("input")
            + ": DeleteCalendarEntryInput!\n          ) {\n            deleteCalendarEntry(condition: "
            + GraphQLRequestsKt.variable("condition") + ", input: " + GraphQLRequestsKt.variable("input")
            + ") {\n              id\n            }\n          }\n    ");

    private MutationRequest() {
    }

    /**
     * Each getter returns the matching static field, so reading through INSTANCE or through the
     * field gives the same string.
     */
    @NotNull
    public final String getCreateConversation() {
        return createConversation;
    }

    @NotNull
    public final String getCreateUserConversation() {
        return createUserConversation;
    }

    @NotNull
    public final String getCreateMessage() {
        return createMessage;
    }

    @NotNull
    public final String getUpdateCalendarEntryParticipationStatus() {
        return updateCalendarEntryParticipationStatus;
    }

    @NotNull
    public final String getCreateCalendarEntry() {
        return createCalendarEntry;
    }

    @NotNull
    public final String getUpdateCalendarEntryWithParticipants() {
        return updateCalendarEntryWithParticipants;
    }

    @NotNull
    public final String getDeleteCalendarEntry() {
        return deleteCalendarEntry;
    }
}
