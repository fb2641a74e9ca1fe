package app.match.backend

import de.elmenex.messeapp.core.tools.AppUtils

suspend fun executePendingViewedRequests() {
    val emails = AppUtils.getPrefs().getStringSet(PENDING_VIEWED_KEY, null) ?: return
    // The key is cleared only when setConnectionsViewed succeeds, so failed checks are retried.
    if (emails.isEmpty()) return
    if (setConnectionsViewed(emails)) {
        AppUtils.getPrefs().edit().remove(PENDING_VIEWED_KEY).apply()
    }
}
