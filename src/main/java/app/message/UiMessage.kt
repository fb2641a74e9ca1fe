/*
 * Builds immutable UI messages in two steps and shows them on demand. A Builder holds an optional
 * code, and asDialog or asToast copies that code into a concrete builder. That builder's build
 * wraps its collected fields in a MessageContent and pairs it with the code in a UiMessage. show
 * then picks the Android output from the content type: an AlertDialog, a Toast or a logcat line.
 */
package app.message

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * A representation of a UI message (dialog, toast or log entry) that can be shown
 * in an Android context.
 *
 * The message content is an immutable sealed MessageContent hierarchy; messages are
 * constructed through a Builder.
 */
class UiMessage private constructor(val code: String?, private val state: MessageContent) {

    /**
     * Shows the message to the user.
     * @param context The Context required to show the AlertDialog or Toast.
     */
    fun show(context: Context) {
        // Binding the content to c lets each branch smart-cast it and read that variant's fields.
        when (val c = state) {
            is MessageContent.Dialog -> {
                // Title and message may be null, and each button is added only when its action is
                // set.
                AlertDialog.Builder(context)
                    .setTitle(c.title)
                    .setMessage(c.message)
                    .apply {
                        // Each button shows the action's label and calls perform when tapped.
                        c.positiveAction?.let { action ->
                            setPositiveButton(action.label) { _, _ -> action.perform() }
                        }
                        c.negativeAction?.let { action ->
                            setNegativeButton(action.label) { _, _ -> action.perform() }
                        }
                        c.neutralAction?.let { action ->
                            setNeutralButton(action.label) { _, _ -> action.perform() }
                        }
                        // AlertDialog buttons close the dialog, so onDismiss also runs after any
                        // button tap.
                        c.onDismiss?.let { onDismiss ->
                            setOnDismissListener { onDismiss() }
                        }
                    }
                    .show()
            }

            is MessageContent.Toast -> {
                // length comes from ToastBuilder, which sets it to Toast.LENGTH_SHORT.
                Toast.makeText(context, c.text, c.length).show()
            }

            is MessageContent.Log -> {
                // Log content writes one info-level logcat line and shows nothing on screen.
                Log.i(c.tag, c.text)
            }

        }
    }

    /**
     * The code is copied when asDialog or asToast is called, so it must be set before those calls
     * or on the concrete builder.
     */
    open class Builder(private var code: String? = null) {
        fun setCode(code: String): Builder {
            this.code = code
            return this
        }

        fun asDialog(): DialogBuilder {
            return DialogBuilder(code)
        }

        fun asToast(): ToastBuilder {
            return ToastBuilder(code)
        }

        /**
         * Protected so that subclasses can read the shared code in their build.
         */
        protected fun getCode() = code

        /**
         * Only DialogBuilder and ToastBuilder produce a message, so calling build on a plain
         * Builder throws NotImplementedError.
         */
        open fun build(): UiMessage {
            throw NotImplementedError("build() must be called on a concrete UIComponentType.Builder.")
        }

    }

    /**
     * Builder for constructing a UIMessage with a Dialog.
     */
    class DialogBuilder(code: String?) : Builder(code) {
        private var title: String? = null
        private var message: String? = null
        /**
         * A new dialog starts with a positive action labelled from the default string id, while
         * the other actions and onDismiss start as null.
         */
        private var positiveAction: UiAction? = UiAction.create(StringIds.dialogPositiveDefault)
        private var negativeAction: UiAction? = null
        private var neutralAction: UiAction? = null
        private var onDismiss: (() -> Unit)? = null

        /**
         * The resource id is resolved through AppUtils.resString when this setter runs, not when
         * the message is shown.
         */
        fun setTitleRes(resId: Int) = setTitle(AppUtils.resString(resId))
        fun setTitle(title: String) = apply { this.title = title }
        fun setMessageRes(resId: Int) = setMessage(AppUtils.resString(resId))
        fun setMessage(message: String) = apply { this.message = message }

        /**
         * getCode is read here, so a setCode call made after asDialog still takes effect.
         */
        override fun build(): UiMessage {
            return UiMessage(
                code = getCode(), state = MessageContent.Dialog(
                    title, message, onDismiss, positiveAction, negativeAction, neutralAction
                )
            )
        }
    }

    /**
     * Builder for constructing a UIMessage with a Toast.
     */
    class ToastBuilder(code: String?) : Builder(code) {
        private var text: String? = null
        private var length: Int = Toast.LENGTH_SHORT

        fun setTextRes(resId: Int) = setText(AppUtils.resString(resId))
        fun setText(text: String) = apply { this.text = text }

        /**
         * Toast text is required, so building without setText or setTextRes throws
         * IllegalStateException.
         */
        override fun build(): UiMessage {
            return UiMessage(
                code = getCode(), state = MessageContent.Toast(
                    text = text ?: throw IllegalStateException("text cannot be null."),
                    length = length
                )
            )
        }
    }
}
