/*
 * Turns the typed reads and writes of KeyedPreferenceStore into SharedPreferences calls chosen by
 * the runtime type of the default or the value, and turns the preference change listener into a
 * flow of changed keys.
 */
package de.elmenex.messeapp.core.tools

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The KeyedPreferenceStore the component binds: the values live in the given shared preferences, and
 * the observable emits the key of every value that changes.
 */
class SharedPreferenceStore(private val preferences: SharedPreferences) : KeyedPreferenceStore() {
    override fun createObservable(): Flow<String> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null) trySend(key)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose keeps the flow open while it is collected and unregisters the listener once
        // the collector is cancelled.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> readValue(key: String, defaultValue: T): T {
        if (!preferences.contains(key)) return defaultValue
        // The getter follows defaultValue's type, so callers must pass a default of the stored
        // type: a default of 0 reads an Int.
        return when (defaultValue) {
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
            else -> preferences.getString(key, defaultValue as String?)
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> writeValue(key: String, value: T) {
        val editor = preferences.edit()
        when (value) {
            // Storing null removes the key, so a later read returns the caller's default.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }
}
