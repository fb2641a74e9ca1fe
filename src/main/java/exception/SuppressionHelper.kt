/*
 * Wraps Throwable's suppressed-exception methods, looked up once by reflection when the nested
 * holder is first used, and offers an overridable source of randomness that defaults to Kotlin's
 * shared generator.
 */
package exception

import java.lang.reflect.Method
import kotlin.random.Random

open class SuppressionHelper {
    private object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
            }
            getSuppressedMethod = throwableMethods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found no matching method, adding a suppressed exception does nothing.
        if (ThrowableMethods.addSuppressedMethod != null) {
            ThrowableMethods.addSuppressedMethod.invoke(cause, exception)
        }
    }

    open fun createImplementation(): Random {
        return Random.Default
    }
}
