/*
 * Describes a launchable page that starts the account activation activity with the
 * MATCH_CONNECTION request code. It passes the activation state, e-mail and page id to that
 * activity as Bundle extras. Both observable properties copy every new value into extras, so a
 * builder can set them after construction and the launch still carries them. Opening the page also
 * records the current time in the key-value store. The analytics names come from fixed tracker
 * enum values.
 */
package app.networking

import android.os.Bundle
import app.pageitems.ActivityPageItem
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.activities.AccountActivationActivity.ActivationState
import de.elmenex.messeapp.core.activities.AccountActivationActivity_
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import javax.inject.Inject
import kotlin.properties.Delegates
import ui.types.RequestCode

open class AccountActivationPageItem @Inject constructor(
    private val keyValueStorage: KeyedPreferenceStore
) : ActivityPageItem() {
    /**
     * Starts as INFO; every later assignment overwrites the "activationState" extra.
     */
    var activationState: ActivationState by Delegates.observable(ActivationState.INFO) { _, _, newValue ->
        extras.putSerializable("activationState", newValue)
    }

    /**
     * Each assignment is copied into extras at once, so the launched activity sees the latest
     * e-mail.
     */
    var accountEmail: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        extras.putString("accountEmail", newValue)
    }

    private val tabTypeName: String = AnalyticsTracker.PageName.MATCHMAKING.toString()
    private val actionTypeName: String = AnalyticsTracker.ItemClassification.BASIC.toString()
    private val basicTypeName: String = AnalyticsTracker.ContentType.BASIC.toString()

    /**
     * Observable callbacks do not fire for initial values, so the fresh Bundle has to receive the
     * starting state, e-mail and page id here.
     */
    init {
        setActivityClass(AccountActivationActivity_::class.java)
        setRequestCode(RequestCode.MATCH_CONNECTION.requestCode)

        extras = Bundle()
        extras.putSerializable("activationState", activationState)
        extras.putString("accountEmail", accountEmail)
        extras.putString("PageItem.pageId", pageId)
    }

    override fun getItemClassification(): String = actionTypeName

    override fun getPageName(): String = tabTypeName

    override fun getContentType(): String = basicTypeName

    /**
     * The timestamp is written only after the parent has opened the page, in milliseconds since
     * the epoch.
     */
    override fun openWith(activityClass: Class<out BaseDrawerActivity?>?) {
        super.openWith(activityClass)

        keyValueStorage.putValue(KeyedPreferenceStore.StoreKey.LOGIN_SCREEN_LAST_DISPLAY_TIME, System.currentTimeMillis())
    }
}
