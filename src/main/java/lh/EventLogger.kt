package lh

import com.google.firebase.analytics.FirebaseAnalytics
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * Reports a completed match login to Firebase Analytics; nothing is sent while analytics
 * collection is deactivated (AppUtils.isAnalyticsEnabled), as with AnalyticsTracker.
 */
class EventLogger {

    fun track() {
        if (AppUtils.isAnalyticsEnabled()) {
            FirebaseAnalytics.getInstance(AppUtils.getContext()).logEvent(FirebaseAnalytics.Event.LOGIN, null)
        }
    }
}
