package app.message

/**
 * A one-time event for the view: consume runs its block, and getContentIfNotHandled returns the
 * content, only the first time.
 */
class Event<T>(private val content: T) {
    var hasBeenHandled: Boolean = false
        private set

    /** The content, whether handled or not. */
    fun peekContent(): T = content

    /** The content the first time, null afterwards. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /** Runs block (with this event as receiver) unless the event was handled before. */
    fun consume(block: Event<T>.() -> Unit) {
        if (hasBeenHandled) return
        hasBeenHandled = true
        block()
    }
}
