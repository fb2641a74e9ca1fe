/*
 * Delegates a Date property to text storage reached through the supplied getter and setter,
 * converting with the given format.
 */
package delegate

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.reflect.KProperty

class DateDelegate<R>(
    private val dateFormat: SimpleDateFormat,
    private val getter: () -> String?,
    private val setter: (String) -> Unit
) {
    @Suppress("unused")
    operator fun getValue(thisRef: R, property: KProperty<*>): Date? {
        return getter.invoke()?.let { dateFormat.parse(it) }
    }

    @Suppress("unused")
    operator fun setValue(thisRef: R, property: KProperty<*>, value: Date?): Unit? {
        // A null assignment leaves the stored text as it is.
        return value?.let {
            setter.invoke(dateFormat.format(it))
        }
    }
}
