package chat

/**
 * Events of the conversation list: reload from the first page, or load the next page.
 */
sealed class ConversationListEvent {
    object Refresh : ConversationListEvent()

    object LoadNextPage : ConversationListEvent()
}
