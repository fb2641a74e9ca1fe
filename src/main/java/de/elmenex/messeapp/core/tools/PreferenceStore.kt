/*
 * Wraps a SharedPreferences supplied by the subclass with typed helpers. Reads return the stored
 * value cast to the caller's type, or the default when the key is absent. Writes choose the editor
 * method by the value's runtime type and commit synchronously.
 */
package de.elmenex.messeapp.core.tools

import android.content.SharedPreferences

abstract class PreferenceStore {

    abstract val prefs: SharedPreferences

    @Suppress("UNCHECKED_CAST")
    fun <R> getPreference(key: String, default: R): R {
        // The cast to R is unchecked, so a stored type that differs from R fails only where the
        // result is used.
        val value = prefs.all[key] ?: return default
        return value as R
    }

    fun <R> putPreference(key: String, value: R) {
        val editor = prefs.edit()
        when (value) {
            // A null value goes through putString, which SharedPreferences treats as removing the
            // key.
            null, is String -> editor.putString(key, value as String?)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Set<*> -> {
                putStringSet(editor, key, value)
            }
            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
        editor.commit()
    }

    private fun putStringSet(editor: SharedPreferences.Editor, key: String?, value: Set<*>?) {
        try {
            @Suppress("UNCHECKED_CAST")
            editor.putStringSet(key, value as Set<String>)
        } catch (e: Exception) {
            throw UnsupportedOperationException("Not yet implemented")
        }
    }

}
