package json

/**
 * Reads JSON text into objects of a given class; null when the text can't be read as that class.
 */
interface AppCoreSerializer {
    fun <T> fromJson(json: String, type: Class<T>): T?
}
