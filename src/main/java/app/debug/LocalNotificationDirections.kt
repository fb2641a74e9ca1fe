/*
 * Builds the navigation action that moves from the local-notification debug pager to the geofence
 * details screen, carrying a single geofence id. The action class is private, so callers get it
 * only through toGeofenceDetails in the companion. A new Bundle holding the id under the key
 * "geofenceId" is built on every read of arguments.
 */
package app.debug

import android.os.Bundle
import androidx.navigation.NavDirections
import de.elmenex.messeapp.core.ViewIds

class LocalNotificationDirections {
    companion object Actions {
        fun toGeofenceDetails(geofenceId: String): NavDirections = ToGeofenceDetailsAction(geofenceId)
    }

    private class ToGeofenceDetailsAction(private val geofenceId: String) : NavDirections {

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("geofenceId", geofenceId)
            return result
        }

        override val actionId: Int get() = ViewIds.action_localNotificationDebugMenuViewPagerFragment_to_debugGeofenceDetailsFragment

        /**
         * Two actions count as equal exactly when their geofence ids match, which keeps equals
         * consistent with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToGeofenceDetailsAction) return false

            if (geofenceId != other.geofenceId) return false

            return true
        }

        override fun hashCode(): Int {
            return geofenceId.hashCode()
        }

        override fun toString(): String {
            return "ActionLocalNotificationDebugMenuViewPagerFragmentToDebugGeofenceDetailsFragment(geofenceId=$geofenceId)"
        }
    }
}
