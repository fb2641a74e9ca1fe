/*
 * Receives the notification template update use case and a coroutine scope through injection.
 */
package notification

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class NotificationTemplateScheduler @Inject constructor(
    private val updateNotificationTemplates: UpdateNotificationTemplates,
    private val appScope: CoroutineScope
) {
}
