/*
 * Casts value to this class when it is an instance, else returns null, null included.
 */
package casting

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.safeCast(value: Any?): T? =
    if (isInstance(value)) {
        @Suppress("UNCHECKED_CAST")
        value as T
    } else {
        null
    }
