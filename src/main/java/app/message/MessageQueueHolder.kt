package app.message

import android.content.Context
import de.elmenex.messeapp.core.StringIds
import java.util.Queue

/**
 * An interface for any object that maintains and flushes a queue of UiMessage objects.
 * Provides default utility functions to manage the queue for dialogs/toasts.
 */
interface MessageQueueHolder {
    /**
     * The queue of messages that will be shown when flushMessages is called.
     */
    val queue: Queue<UiMessage>

    /**
     * Appends a message only if no message with the same code already exists in the queue.
     *
     * @param configurator A lambda that defines the builder configuration.
     */
    fun appendStateMessage(configurator: UiMessage.Builder.() -> UiMessage.Builder) {
        // The configurator runs before the duplicate check, so a message is built even when it is
        // then dropped.
        val message = UiMessage.Builder().configurator().build()
        // Messages are compared by code only; two messages that both have a null code also count
        // as duplicates.
        if (queue.any { it.code == message.code }) return
        queue.add(message)
    }

    /**
     * Builds a UiMessage for the given error, with the error's code already set, and adds it
     * to the queue unless a message with the same code is already queued. Does nothing for null.
     *
     * @param dataItem The error to report, or null.
     * @param configurator A lambda that configures the builder for the error.
     */
    fun handleDataStateMessage(
        dataItem: Resource.DataItem?,
        configurator: UiMessage.Builder.(Resource.DataItem) -> UiMessage.Builder
    ) {
        if (dataItem == null) return

        // The duplicate check uses the error's code, before the configurator can set a different
        // code on the builder.
        if (!queue.any { it.code == dataItem.dataItemId }) {
            // The error's code is set before the configurator runs, so asDialog or asToast in the
            // configurator carries it over. A later setCode in the configurator replaces it.
            queue.add(UiMessage.Builder()
                .setCode(dataItem.dataItemId) // Add the code.
                .configurator(dataItem)
                .build())
        }
    }

    // --- Dialog Helpers ---

    /**
     * Adds a state message with a generic dialog only if a message with the same code does not already exist in the queue.
     */
    fun appendDialogState() {
        appendStateMessage { buildGenericDialog() }
    }

    /**
     * Adds a state message with a generic toast only if a message with the same code does not already exist in the queue.
     */
    fun appendToastState() {
        appendStateMessage { buildGenericToast() }
    }

    private fun UiMessage.Builder.buildGenericDialog(): UiMessage.Builder {
        return this.asDialog()
            .setTitleRes(StringIds.genericDialogTitle)
            .setMessageRes(StringIds.genericDialogMessage)
            .setCode("genericDialog")
    }

    private fun UiMessage.Builder.buildGenericToast(): UiMessage.Builder {
        return this.asToast()
            .setTextRes(StringIds.genericToastText)
            .setCode("genericToast")
    }

    // --- Data State Helpers ---

    /**
     * Adds a generic dialog for the given error, if there is one.
     */
    fun handleDataStateDialog(dataItem: Resource.DataItem?) {
        // buildGenericDialog sets the code "genericDialog"; the error's code is set again after it
        // so the queued message keeps the error's code.
        handleDataStateMessage(dataItem) { buildGenericDialog().setCode(it.dataItemId) }
    }

    /**
     * Adds a generic toast for the given error, if there is one.
     */
    fun handleDataStateToast(dataItem: Resource.DataItem?) {
        handleDataStateMessage(dataItem) { buildGenericToast().setCode(it.dataItemId) }
    }

    /**
     * Removes the queued messages that carry the given error's code. Does nothing for null.
     */
    fun removeMessage(dataItem: Resource.DataItem?) {
        if (dataItem == null) return
        queue.removeAll { it.code == dataItem.dataItemId }
    }

    /**
     * Removes the next pending message from the queue without showing it.
     */
    fun consumeMessage() {
        queue.poll()
    }

    // --- Flush Helper ---

    /**
     * Removes the queued messages one by one and shows each of them.
     */
    fun flushMessages(context: Context) {
        while (true) {
            // poll returns null once the queue is empty, which ends the loop. A message added to
            // the queue while flushing is also shown in this same pass.
            val message = queue.poll() ?: break
            message.show(context)
        }
    }
}
