/*
 * Actions a chat view model receives; only CreateMessage carries data.
 */
package chat

sealed class ChatAction {

    data class CreateMessage(val content: String) : ChatAction()

    object Empty : ChatAction()

}
