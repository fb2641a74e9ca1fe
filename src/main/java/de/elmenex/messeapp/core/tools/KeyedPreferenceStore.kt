/*
 * Maps each typed store key to a fixed string name and passes reads, writes and observation to
 * abstract hooks that a subclass implements. Callers only use getValue, putValue and
 * observeValues, so the stored name of every key comes from keyName.
 */
package de.elmenex.messeapp.core.tools

import kotlinx.coroutines.flow.Flow

abstract class KeyedPreferenceStore {
    enum class StoreKey(private val legacyKeyName: String? = null) {
        LOGIN_SCREEN_LAST_DISPLAY_TIME("loginScreenLastDisplayTime"),
        LAST_SENT_NOTIFICATION_TIMESTAMP("lastSentNotificationTimestampKey"),
        LOCAL_NOTIFICATION_DAY_QUANTITY("notificationQuantityKey"),
        LOCAL_NOTIFICATION_DAY("notificationDayKey"),
        LOCAL_NOTIFICATION_YEAR("notificationYearKey"),
        USED_NOTIFICATION_TEMPLATE_IDS("previousSendNotifications"),
        LATEST_NOTIFICATION_TEMPLATE_UPDATED_AT("latestNotificationTemplateUpdatedAtKey"),
        DEBUG_MODE_ACTIVE,
        OPT_IN_CONSENT_GIVEN;

        /**
         * A key with a legacy name uses it, e.g. LOCAL_NOTIFICATION_DAY is stored under
         * "notificationDayKey". Keys without one, such as DEBUG_MODE_ACTIVE, use the constant's
         * own name, so renaming such a constant changes where its value is stored.
         */
        val keyName: String
            get() = legacyKeyName ?: name
    }

    protected abstract fun createObservable(): Flow<String>
    protected abstract fun <T> readValue(key: String, defaultValue: T): T
    protected abstract fun <T> writeValue(key: String, value: T)

    /**
     * Each call asks the subclass for a new flow through createObservable.
     */
    fun observeValues(): Flow<String> {
        return createObservable()
    }

    fun <T> getValue(key: StoreKey, defaultValue: T): T {
        return readValue(key.keyName, defaultValue)
    }

    fun <T> putValue(key: StoreKey, value: T) {
        writeValue(key.keyName, value)
    }
}
