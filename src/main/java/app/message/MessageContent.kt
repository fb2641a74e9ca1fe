/*
 * Holds the content of one UI message: a dialog with optional title, message, dismiss callback and
 * up to three actions, a toast, or a log entry.
 */
package app.message

/**
 * Represents the immutable core content of the UI message.
 */
sealed class MessageContent {
    data class Dialog(
        val title: String?, val message: String?,
        val onDismiss: (() -> Unit)?,
        val positiveAction: UiAction?,
        val negativeAction: UiAction?,
        val neutralAction: UiAction?,
    ) : MessageContent()

    data class Toast(val text: String, val length: Int) : MessageContent()

    data class Log(val tag: String, val text: String) : MessageContent()
}
