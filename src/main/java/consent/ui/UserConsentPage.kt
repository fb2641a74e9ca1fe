/*
 * Defines a page item that shows the user consent screen, either as a full fragment through the
 * normal page flow or as a dialog. An endWithoutHome flag set after construction, normally by
 * UserConsentPageFactory, picks the path. When it is set, targetActivity reports null and openWith
 * shows the dialog on the navigator's fragment manager instead of calling the superclass.
 */
package consent.ui

import app.action.PageItem
import app.fragments.FragmentNavigator
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import userconsent.ui.UserConsentDialog
import userconsent.ui.UserConsentFullFragment

/**
 * Page item showing the user consent.
 */
class UserConsentPage @Inject constructor(
    private val fragmentManagerHolder: FragmentNavigator
) : PageItem(), CoroutineScope {

    override fun getTrackingPageName(): String? = null
    override fun getTrackingId(): String? = null
    /**
     * A scope named "UserConsent" backs coroutineContext, so coroutines launched from this page
     * run in it.
     */
    private val coroutineScope = LoggingScopes.newScope("UserConsent")
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun getPageName(): String = AnalyticsTracker.PageName.USER_CONSENT.toString()

    override fun getItemClassification() = AnalyticsTracker.ItemClassification.BASIC.toString()
    override fun getContentType() = AnalyticsTracker.ContentType.BASIC.toString()

    init {
        isPreserved = true
    }


    /**
     * @see [PageItem]
     */
    override fun createFragment(): UserConsentFullFragment = UserConsentFullFragment.newInstance()


    private var endWithoutHome = false
    fun setEndWithoutHome(b: Boolean) {
        endWithoutHome = b
    }

    /**
     * The setter discards assigned values, and each read is derived from endWithoutHome: null when
     * it is set, HomeAsUpActivity_ otherwise.
     */
    override var targetActivity: Class<out BaseDrawerActivity>? set(value) {}
        get() {
        if (endWithoutHome) {
            return null
        }
        return HomeAsUpActivity_::class.java
    }

    override fun openWith(activityClass: Class<out BaseDrawerActivity>?) {
        if (endWithoutHome) {
            // Without a fragment manager the call returns and nothing is shown.
            val fm = fragmentManagerHolder.getFragmentManager() ?: return
            UserConsentDialog.show(fm)
            return
        }

        super.openWith(activityClass)
    }


    companion object
}
