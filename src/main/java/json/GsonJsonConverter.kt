/*
 * Parses JSON into the given class with Gson and returns null instead of throwing on any failure.
 */
package json

import com.google.gson.Gson
import javax.inject.Inject

class GsonJsonConverter
@Inject
constructor(private val gson: Gson) : AppCoreSerializer {
    override fun <T> fromJson(json: String, type: Class<T>): T? =
        try {
            gson.fromJson(json, type)
        } catch (e: Throwable) {
            null
        }
}
