/*
 * Keeps a stored set of template ids that have been used.
 */
package app.notification2

import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey
import javax.inject.Inject

class ClearTemplateUsage @Inject constructor(
    private val keyValueStorage: KeyedPreferenceStore
) {
    private fun resetUsedIds() {
        keyValueStorage.putValue(StoreKey.USED_NOTIFICATION_TEMPLATE_IDS, emptySet<String>())
    }

    /**
     * A null argument clears the set. A list is merged into it.
     */
    fun updateUsedIds(templateIds: List<String>? = null) {
        if (templateIds == null) {
            resetUsedIds()
        } else {
            mergeUsedIds(templateIds)
        }
    }

    private fun mergeUsedIds(templateIds: List<String>) {
        // This is a set union, so ids already stored are not added twice. An empty list writes the
        // same set back.
        val usedIds = keyValueStorage.getValue(StoreKey.USED_NOTIFICATION_TEMPLATE_IDS, emptySet<String>()) + templateIds
        keyValueStorage.putValue(StoreKey.USED_NOTIFICATION_TEMPLATE_IDS, usedIds)
    }
}
