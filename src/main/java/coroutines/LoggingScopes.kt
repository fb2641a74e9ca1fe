/*
 * Creates coroutine scopes on the main dispatcher whose uncaught failures are written to the
 * Android log under a caller's tag.
 */
package coroutines

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

object LoggingScopes {
    /**
     * Creates a main scope whose uncaught exceptions are logged under the given tag.
     */
    fun newScope(tag: String): CoroutineScope {
        return MainScope() + createExceptionHandler(tag)
    }

    private fun createExceptionHandler(tag: String): CoroutineExceptionHandler {
        // Keyed by CoroutineExceptionHandler, so adding it to MainScope puts it in the handler
        // slot; each call yields a new instance bound to its tag.
        class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(tag, "error in coroutine scope", exception)
            }
        }

        return LoggingExceptionHandler()
    }
}
