/*
 * Closed set of two payload-free conversation events, Refresh and Reset.
 */
package app.conversations

sealed class ConversationEvent {
    object Refresh: ConversationEvent()
    object Reset: ConversationEvent()
}
