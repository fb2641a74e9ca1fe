/*
 * Resets the stored notification state, setting the daily count and last-sent timestamp to zero.
 */
package app.notification2

import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey
import javax.inject.Inject

class ResetNotificationState @Inject constructor(
    private val keyValueStorage: KeyedPreferenceStore,
    private val clearTemplateUsage: ClearTemplateUsage
) {
    fun clear() {
        keyValueStorage.putValue(StoreKey.LOCAL_NOTIFICATION_DAY_QUANTITY, 0)
        keyValueStorage.putValue(StoreKey.LAST_SENT_NOTIFICATION_TIMESTAMP, 0L)
        // Called with no argument, so the set of used template ids is emptied.
        clearTemplateUsage.updateUsedIds()
    }
}
