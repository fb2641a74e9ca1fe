/*
 * Holds the single GraphQL subscription text, which listens for messages created in a given
 * conversation. It is built like the query and mutation texts, by splicing in $conversationId and
 * trimming the indentation.
 */
package de.elmenex.messeapp.core.business.datasource.appsync;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class SubscriptionRequest {
    public static final int $stable = 0;
    @NotNull
    public static final SubscriptionRequest INSTANCE = new SubscriptionRequest();
    /**
     * Selects isSent on top of the fields that createMessage asks back.
     */
    @NotNull
    public static final String onMessageCreated = StringsKt.trimIndent("\n        subscription OnMessageCreated("
            + GraphQLRequestsKt.variable("conversationId") + ": ID!) {\n          onMessageCreated(conversationId: "
            + GraphQLRequestsKt.variable("conversationId")
            + ") {\n            id\n            authorId\n            content\n            conversationId\n            isSent\n            createdAt\n          }\n        }\n    ");

    private SubscriptionRequest() {
    }

    @NotNull
    public final String getOnMessageCreated() {
        return onMessageCreated;
    }
}
