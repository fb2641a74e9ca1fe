/*
 * Hosts the account activation navigation and controls when the user may leave it. The activation
 * state extra picks the navigation graph, and the stored profile's email becomes the start
 * arguments. The LOGGED_IN state closes the activity on resume. When the app config asks for a
 * profile edit and the stored profile is incomplete, canFinish opens the profile editor first, and
 * the editor's result then finishes the activity. onBeforeFinish fetches a logged-in user's device
 * token in the background and stores it in the keystore.
 */
package de.elmenex.messeapp.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.NavGraphIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileActivity_
import de.elmenex.messeapp.core.presentation.profile.ProfilePageFactory
import keystore.KeystoreHelper
import kotlinx.coroutines.launch
import app.account.nav.AccountEmailActivationFragmentArgs
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra
import javax.inject.Inject

/**
 * Activity hosting the account activation flow. [ActivationState] determines
 * which navigation graph is shown.
 *
 * Use [AccountActivationActivity_.IntentBuilder_] to get an intent.
 */
@EActivity(resName = "activity_navhost")
open class AccountActivationActivity : InjectingActivity() {
    /**
     * The activation state defines which navigation graph is shown: [INFO] uses
     * the info graph, all other states the default one.
     * With [LOGGED_IN] the activity finishes on resume.
     */
    enum class ActivationState {
        INFO,
        INIT,
        ENTER_TOKEN,
        LOGGED_IN
    }

    @Inject
    lateinit var userProfileHelper: UserProfileStore

    @Inject
    lateinit var userProfilePageTypesHelper: ProfilePageFactory

    @Extra
    protected lateinit var activationState: ActivationState

    @Extra
    protected var email: String? = null

    /**
     * Set from the app config in onCreate. The back, toolbar and editor-result paths clear it
     * before calling finish, so canFinish does not open the editor again.
     */
    private var profileEditRequested: Boolean = false

    private val appConfig get() = AppHolder.database.appConfig

    private fun setProfileEditRequested(value: Boolean) {
        profileEditRequested = value
    }

    /**
     * Evaluated on first read, so activationState must already be set by then.
     */
    private val layoutResId by lazy {
        when (activationState) {
            ActivationState.INFO -> NavGraphIds.activationInfo
            else -> NavGraphIds.activation
        }
    }

    protected override fun onBeforeFinish() {
        // fetch and save QR content for IC
        if (BackendHelper.checkLoggedIn()) {
            // Runs on the app-wide scope rather than this activity's, so the fetch may finish
            // after the activity is gone. A null token leaves the stored value unchanged.
            AppHolder.scope.launch {
                val deviceTokenQr = BackendHelper.fetchAppDeviceToken()
                if (deviceTokenQr != null) KeystoreHelper.setValue(
                    "instant_connect_qr_content",
                    deviceTokenQr
                )
            }
        }
    }


    /**
     * Any result code, including cancel, clears the request and finishes.
     */
    private val profileEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        setProfileEditRequested(false)
        finish()

    }

    protected override fun canFinish(): Boolean {
        // Returning false keeps the activity open while the editor runs.
        if (profileEditRequested && !hasUserProfile) {
            val intent = Intent(this, EditUserProfileActivity_::class.java)
            profileEditLauncher.launch(intent)
            return false
        }
        return true
    }

    override val navGraphResId: Int get() = layoutResId

    /**
     * Computed once and cached for this instance. A missing profile is checked as an empty
     * UserProfile.
     */
    private val hasUserProfile by lazy {
        userProfilePageTypesHelper.isComplete(
            userProfileHelper.readProfile() ?: UserProfile()
        )
    }

    override val startParams: Bundle get() {
        return loginArgs
    }

    private val loginArgs: Bundle by lazy {
        val up = userProfileHelper.readProfile()
        val args = AccountEmailActivationFragmentArgs(
            up?.email,
        )
        args.toBundle()
    }

    protected override fun initNavHost() {
        super.initNavHost()

        toolbar.setNavigationOnClickListener {
            setProfileEditRequested(false)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exits that never call setResult again report cancel to the caller.
        setResult(Activity.RESULT_CANCELED)

        setProfileEditRequested(appConfig.requiresProfileEdit())


        // Back always drops the profile-edit request, but it finishes only when the config allows
        // leaving activation. Otherwise the press is consumed and nothing happens.
        onBackPressedDispatcher.addCallback(
            this,
        ) {
            setProfileEditRequested(false)
            if (appConfig.canLeaveActivation()) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (activationState == ActivationState.LOGGED_IN) finish()
    }

    override fun getDefaultTitleRes(): Int = StringIds.accountActivationTitle
}
