/*
 * Property delegate holding one value. setValue asks beforeChange to approve a write, stores the
 * value, then reports the old and new values to afterChange.
 */
package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    
    private var value = initialValue

    protected open fun beforeChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    ): Boolean = true

    protected abstract fun afterChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    )

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false result leaves the stored value untouched and skips afterChange. The default
        // beforeChange always approves.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

}
