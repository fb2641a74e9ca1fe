/*
 * Reports whether the user currently allows this app to post notifications, using
 * NotificationManagerCompat.
 */
package app.device2

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class NotificationStatusChecker @Inject constructor(private val context: Context) {
    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
