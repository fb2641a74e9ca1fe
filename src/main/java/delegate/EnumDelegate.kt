package delegate

import kotlin.reflect.KProperty

class EnumDelegate<R, E : Enum<E>>(
    initValue: E,
    private val getter: () -> String,
    private val setter: (String) -> Unit
) {
    init {
        // The initial value is written through the setter at construction when nothing is stored yet.
        if (getter.invoke().isEmpty()) {
            setter.invoke(initValue.name)
        }
    }

    @Suppress("unused")
    operator fun setValue(thisRef: R, property: KProperty<*>, value: E) {
        setter(value.name)
    }
}
