/*
 * Checks the typed preference store against a real private preferences file. Strings, integers and
 * string sets round-trip, and an unknown key returns the caller's default. Putting null clears a
 * value, and a Double is rejected with UnsupportedOperationException.
 */
package de.elmenex.messeapp.core.tools

import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    /**
     * The anonymous subclass only supplies the preferences to use; all reading and writing is done
     * by the base class.
     */
    private val store = object : PreferenceStore() {
        override val prefs: SharedPreferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE)
    }

    @Test fun storesEachTypeAndFallsBackToTheDefault() {
        assertEquals("none", store.getPreference("name", "none"))
        store.putPreference("name", "Hall 4")
        store.putPreference("count", 3)
        store.putPreference("ids", setOf("a", "b"))
        assertEquals("Hall 4", store.getPreference("name", "none"))
        assertEquals(3, store.getPreference("count", 0))
        assertEquals(setOf("a", "b"), store.getPreference("ids", emptySet<String>()))
        store.putPreference<String?>("name", null)
        assertEquals("none", store.getPreference("name", "none"))
        assertThrows(UnsupportedOperationException::class.java) { store.putPreference("when", 1.5) }
    }
}
