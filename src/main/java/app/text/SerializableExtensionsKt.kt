package app.text

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * Gets a serializable extra from an intent.
 *
 * @param name the key of the extra
 * @param clazz the class of the extra
 */
@Suppress("DEPRECATION")
fun <T : Serializable> Intent.getSerializableExtraCompat(
    name: String,
    clazz: Class<T>
): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // From Android 13 the typed overload checks the class itself.
    getSerializableExtra(name, clazz)
} else {
    // Older versions use the untyped call; the cast is unchecked, so a wrong type may surface
    // later at use.
    getSerializableExtra(name) as? T
}

/**
 * Gets a serializable extra from a bundle.
 *
 * @param name the key of the extra
 * @param clazz the class of the extra
 */
@Suppress("DEPRECATION")
fun <T : Serializable> Bundle.getSerializableCompat(
    name: String,
    clazz: Class<T>
): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getSerializable(name, clazz)
} else {
    // Same split as the intent version, for bundles.
    getSerializable(name) as? T
}
