package app.message

/**
 * State of a loaded value as emitted by the interactors' flows: loading, loaded (data) or
 * failed (message names the error).
 */
class Resource<out T> private constructor(
    val data: T?,
    val message: DataItem?,
    val isLoading: Boolean,
) {
    /**
     * Identifies an error by its id (e.g. "LoadCountries.Error"); the id serves as the code of the
     * message shown for it. consume marks it as handled.
     */
    class DataItem(val dataItemId: String) {
        var consumed: Boolean = false
            private set

        fun consume() {
            consumed = true
        }
    }

    companion object {
        fun <T> loading(): Resource<T> = Resource(null, null, true)

        fun <T> success(data: T): Resource<T> = Resource(data, null, false)

        fun <T> error(dataItem: DataItem): Resource<T> = Resource(null, dataItem, false)

        /** A result returned by a request, as a loaded resource. */
        fun <T> map(result: T): Resource<T> = success(result)
    }
}
