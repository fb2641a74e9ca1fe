/*
 * Records that a notification was shown by handing the template and client id to the saver, adding
 * the template id to a stored set of used ids, and writing the current year and day of year to the
 * key-value store. The three steps run in that fixed order inside one suspend call. The date comes
 * from the injected Calendar instance, whose time is not refreshed here.
 */
package notification.usecase

import android.icu.util.Calendar
import android.icu.util.Calendar.DAY_OF_YEAR
import android.icu.util.Calendar.YEAR
import app.notification.NotificationTemplateData
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey.LOCAL_NOTIFICATION_DAY
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey.LOCAL_NOTIFICATION_YEAR
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey.USED_NOTIFICATION_TEMPLATE_IDS
import javax.inject.Inject
import notification2.NotificationSaver

class SaveNotificationInformation @Inject constructor(
    private val saveNotification: NotificationSaver,
    private val keyValueStorage: KeyedPreferenceStore,
    private val calendar: Calendar,
) {

    /**
     * The saver is called first, so the used-id set and the date are only written after that call
     * returns.
     */
    suspend operator fun invoke(templateData: NotificationTemplateData, clientId: String) {
        saveNotification.saveNotification(templateData, clientId)

        addUsedTemplateId(templateId = templateData.id)

        storeLocalNotificationDate()
    }
    private fun storeLocalNotificationDate() {
        // Year and day of year are stored under two separate keys, for example 2 February gives
        // day 33.
        val year = calendar.get(YEAR)
        val day = calendar.get(DAY_OF_YEAR)

        keyValueStorage.putValue(key = LOCAL_NOTIFICATION_DAY, value = day)
        keyValueStorage.putValue(key = LOCAL_NOTIFICATION_YEAR, value = year)
    }

    private fun addUsedTemplateId(templateId: String) {
        val storeKey = USED_NOTIFICATION_TEMPLATE_IDS
        // A missing entry reads as an empty set. Adding an id yields a new set, so {"a"} plus "b"
        // gives {"a","b"}, while adding "a" again leaves {"a"} unchanged.
        val usedTemplatesId = keyValueStorage.getValue(storeKey, emptySet<String>())
        val newUsedTemplateIds = usedTemplatesId.plus(templateId)
        keyValueStorage.putValue(storeKey, newUsedTemplateIds)
    }
}
