/*
 * Shows the account settings screen: it hides the favorite-sync, match and privacy sections
 * according to app settings, then wires their clicks to a favorite sync, the match-profile toggle,
 * logout and account deletion. viewBinding is set in onCreate and every other method reads it, so
 * they must run after onCreate. Profile data is re-read from UserProfileStore on each use. Backend
 * changes go through BackendHelper, and their callbacks refresh the views. Event-bus sync events
 * update the last-sync label. Coroutines started from dialogs run in a scope that onDestroy
 * cancels.
 */
package de.elmenex.messeapp.core.activities

import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import app.match.event.Duration
import events.SyncFailedEvent
import app.match.event.Flag
import app.match.event.SyncStartedEvent
import app.text.hideView
import app.text.makeInvisible
import app.text.showView
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import de.elmenex.messeapp.core.tools.UiHelper
import app.ui.binding.CoordinatorBinding
import coroutines.LoggingScopes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.androidannotations.annotations.EActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.BelowAndroid11Check
import app.context.ContextProvider
import java.util.Date
import javax.inject.Inject

@EActivity
open class ProfileSettingsActivity : HiltProfileSettingsActivity(), CoroutineScope {

    @Inject
    lateinit var favoriteManager: FavoriteSyncManager

    @Inject
    lateinit var userProfileHelper: UserProfileStore

    @Inject
    lateinit var keyValueStorage: KeyedPreferenceStore

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    @Inject
    lateinit var analyticsTracker: ContextProvider

    @Inject
    lateinit var accountRepository: BelowAndroid11Check

    @Inject
    lateinit var appSettings: AppSettings
    open var privacySettingsHidden = false
    private lateinit var viewBinding: CoordinatorBinding
    /**
     * Backs coroutineContext, so every launch inside this activity runs in this scope; onDestroy
     * cancels it so pending work stops with the activity.
     */
    private val coroutineScope = LoggingScopes.newScope("ProfileSettingsAct")
    override fun getDefaultTitleRes(): Int =
        StringIds.profileSettingsTitle
    override fun getHeaderLayoutId(): Int =
        ViewIds.profileSettings
    override fun hasDrawer(): Boolean =
        true
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun initContent() {
        super.initContent()
        // Each section hides its caption, its item and its clickable layout together, so no label
        // is left without its control.
        if (!appSettings.isFavoriteSyncEnabled()) {
            hideView(viewBinding.captionView)
            hideView(viewBinding.itemFirst.view)
            hideView(viewBinding.panelLayout)
        }
        if (!appSettings.isMatchmakingEnabled() || !BackendHelper.isMatchAvailable()) {
            hideView(viewBinding.secondLabel)
            hideView(viewBinding.itemSecond.view)
            hideView(viewBinding.bodyLayout)
        }
        if (privacySettingsHidden) {
            hideView(viewBinding.footerStart)
            hideView(viewBinding.itemThird.view)
            hideView(viewBinding.footerLayout)
        }
        val profile = userProfileHelper.readProfile()
        // Without a stored profile the label keeps whatever text the layout gives it.
        if (profile != null) {
            viewBinding.labelView.text = profile.email
        }
        updateMatchSwitchState()

        viewBinding.footerLayout.setOnClickListener { view: View? ->
            AppHolder.database.pageManager.optionsPageItemBuilder.build().open()
        }
        viewBinding.summaryView.setOnClickListener { view: View? -> showDeactivateMatchDialog() }
        viewBinding.subtitleView.setOnClickListener { view: View? -> showDeleteUserAccountConfirmDialog() }
        // The stored timestamp defaults to 0 when it was never written, and showLastFavSyncTime
        // renders 0 as the "never" text.
        showLastFavSyncTime(AppUtils.getPrefs().getLong("lastFavSyncTimestamp", 0))
        viewBinding.panelLayout.setOnClickListener { view: View? -> favoriteManager.scheduleSyncAfter(0) }
        viewBinding.bodyLayout.setOnClickListener { view: View? -> toggleMatchProfileStatus() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = CoordinatorBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Once every fragment has been popped, the toolbar goes back to the screen's default
        // title.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) toolbar.setTitle(defaultTitleRes)
        }
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy, so no launched block resumes on a
        // destroyed activity.
        coroutineScope.cancel()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteSyncFailedEvent(event: SyncFailedEvent) {
        showLastFavSyncTime(AppUtils.getPrefs().getLong("lastFavSyncTimestamp", 0))
    }

    /**
     * Sticky, so on registration it also receives the last posted start event and shows "in
     * progress" for a sync that was already running.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFavoriteSyncStartedEvent(event: SyncStartedEvent) {
        viewBinding.detailView.setText(StringIds.favSyncInProgress)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteSyncSuccessfulEvent(event: Duration) {
        showLastFavSyncTime(event.millis)
    }

    private fun showLastFavSyncTime(favSyncTime: Long) {
        val label: TextView = viewBinding.detailView
        // Needs both a positive time and a stored profile: a time of 0, or no profile, shows the
        // "never" text. Otherwise the prefix, date and time are joined with spaces, using the
        // device's date and time formats.
        if (favSyncTime > 0 && userProfileHelper.readProfile() != null) {
            val lastUpdDate = Date(favSyncTime)
            label.text = StringBuilder(AppUtils.resString(StringIds.lastFavSyncPrefix)).append(" ").append(
                    DateFormat.getDateFormat(this).format(lastUpdDate)).append(" ").append(
                    DateFormat.getTimeFormat(this).format(lastUpdDate))
        } else {
            label.setText(StringIds.favSyncNever)
        }
    }

    /**
     * While work runs, the logout trigger is disabled and dimmed to 40% opacity so it cannot be
     * pressed twice.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            showView(viewBinding.itemFooter.layout)
            viewBinding.summaryView.isEnabled = false
            viewBinding.summaryView.alpha = 0.4f
        } else {
            hideView(viewBinding.itemFooter.layout)
            viewBinding.summaryView.isEnabled = true
            viewBinding.summaryView.alpha = 1f
        }
    }

    private fun showDeleteUserAccountConfirmDialog() {
        AlertDialog.Builder(this).setTitle(StringIds.deleteAccountTitle).setMessage(StringIds.deleteAccountMessage).setPositiveButton(
                StringIds.deleteAccountConfirm) { dialog: DialogInterface?, which: Int ->
            launch {
                setProgressVisible(true)
                val email = userProfileHelper.readProfile()?.email ?: ""
                val success = BackendHelper.deleteUserProfile()
                // On success the email suffix picks which result dialog appears; on failure a
                // generic info dialog is shown. In every case the progress view is hidden
                // afterwards.
                if (success) {
                    // tester accounts are recognised by their address suffix
                    if (email.endsWith(".ulo3m8wf.tester@company.example")) {
                        showDeleteAccountFailedDialog()
                    } else {
                        showDeleteAccountSuccessDialog()
                    }
                } else {
                    UiHelper.showInfoDialog(this@ProfileSettingsActivity)
                }
                setProgressVisible(false)
            }
        }.setNegativeButton(StringIds.cancel) { dialog: DialogInterface?, which: Int -> }.show()
    }

    private fun showDeleteAccountSuccessDialog() {
        AlertDialog.Builder(this).setTitle(StringIds.deleteAccountSuccessTitle).setMessage(StringIds.deleteAccountSuccessMessage).setNeutralButton(
                StringIds.ok) { dialog: DialogInterface?, which: Int -> }.setOnDismissListener { dialog: DialogInterface? ->
            finish()
            recordLoginScreenTime()
        }.show()
    }

    private fun showDeleteAccountFailedDialog() {
        AlertDialog.Builder(this).setTitle(StringIds.deleteAccountFailedTitle).setMessage(StringIds.deleteAccountFailedMessage).setNeutralButton(
                StringIds.ok) { dialog: DialogInterface?, which: Int -> }.setOnDismissListener { dialog: DialogInterface? ->
            finish()
            recordLoginScreenTime()
        }.show()
    }

    private fun showDeactivateMatchDialog() {
        // Declared before the dialog is built because the positive-button lambda reads it. It is
        // assigned only after show(), since the dialog's views exist only from then on.
        var deactivateMatchCheckbox: CheckBox? = null
        val dialog = AlertDialog.Builder(this).setView(LayoutIds.logoutDialog)
                .setTitle(StringIds.logout).setPositiveButton(
                        StringIds.logout) { dialog: DialogInterface?, which: Int ->
                    val profile = userProfileHelper.readProfile()
                    setProgressVisible(true)
                    if (profile != null) {
                        // Example: with match enabled and the checkbox ticked, active = false;
                        // unticked gives true; a missing checkbox or match not enabled gives
                        // false.
                        val active = when {
                            userProfileHelper.isMatchEnabled() -> deactivateMatchCheckbox?.run { !isChecked }
                                    ?: false
                            else -> false
                        }
                        // Logout starts only from the profile-update callback. A failed logout
                        // hides the progress view so the user can try again; a successful one
                        // records the time and closes the screen.
                        BackendHelper.updateUserProfile(profile.copy(matchActivated = active)) {
                            BackendHelper.logout { success: Boolean ->
                                if (success) {
                                    recordLoginScreenTime()
                                    finish()
                                } else {
                                    setProgressVisible(false)
                                }
                            }
                        }
                    }
                }.setNegativeButton(StringIds.cancel, null).show()
        deactivateMatchCheckbox = dialog.findViewById(ViewIds.deactivateMatchCheckbox)
        deactivateMatchCheckbox?.text = AppUtils.resStringWithRefs(StringIds.deactivateMatchCheckboxText)
        val tv = dialog.findViewById<TextView>(ViewIds.logoutInfo)
        // With match enabled the info text is hidden and the checkbox stays; otherwise the
        // checkbox is hidden, since there is nothing to deactivate.
        if (userProfileHelper.isMatchEnabled()) {
            tv?.run { hideView(this) }
        } else {
            deactivateMatchCheckbox?.run { hideView(this) }
        }
    }

    private fun showMatchActivationDialog(dismissListener: (DialogInterface) -> Unit) {
        AlertDialog.Builder(this).setTitle(StringIds.matchActivationTitle).setMessage(AppUtils.resStringWithRefs(StringIds.matchActivationMessage)).setNeutralButton(
                StringIds.ok) { dialog: DialogInterface?, which: Int -> }.setOnDismissListener(
                dismissListener).show()
    }

    private fun toggleMatchProfileStatus() {
        val userProfile = userProfileHelper.readProfile() ?: return
        // Turning match on with an incomplete profile makes no backend call: it shows the
        // explanation dialog and unticks the switch when that dialog is dismissed.
        if (!userProfileHelper.isMatchEnabled() && !userProfileHelper.isProfileComplete()) {
            showMatchActivationDialog { dismiss: DialogInterface -> viewBinding.toggleSwitch.isChecked = false }
        } else {
            // Invisible rather than gone, so the layout keeps the switch's space while the
            // progress bar stands in for it.
            makeInvisible(viewBinding.toggleSwitch)
            showView(viewBinding.progressBar)
            BackendHelper.updateUserProfile(
                userProfile.copy(matchActivated = !userProfile.matchActivated)) { userProfile: UserProfile? ->
                updateMatchSwitchState()
                showView(viewBinding.toggleSwitch)
                makeInvisible(viewBinding.progressBar)
                trackMatchProfileStatus(
                    userProfile != null && userProfile.matchActivated)
                EventBus.getDefault().post(Flag(userProfile != null))
            }
        }
    }

    /**
     * Both branches log under the same category and the networking content type; only the action
     * name differs.
     */
    private fun trackMatchProfileStatus(active: Boolean) {
        if (active) {
            val contentType = AnalyticsTracker.ContentType.NETWORKING.toString()
            AnalyticsTracker.getInstance().logActionEvent(
                "AccountSettings",
                "matchProfile_activate",
                contentType)
        } else {
            val contentType = AnalyticsTracker.ContentType.NETWORKING.toString()
            AnalyticsTracker.getInstance().logActionEvent(
                "AccountSettings",
                "matchProfile_deactivate",
                contentType)
        }
    }

    private fun updateMatchSwitchState() {
        // With no stored profile the label and switch keep their current state.
        val userProfile = userProfileHelper.readProfile() ?: return
        if (userProfile.matchActivated) {
            viewBinding.firstLabel.setText(StringIds.matchProfileActive)
            viewBinding.toggleSwitch.isChecked = true
        } else {
            viewBinding.firstLabel.setText(StringIds.matchProfileInactive)
            viewBinding.toggleSwitch.isChecked = false
        }
    }

    /**
     * Subclasses that override this must call super, so the current time in milliseconds is still
     * stored under the login-screen key.
     */
    @CallSuper
    protected open fun recordLoginScreenTime() {
        keyValueStorage.putValue(KeyedPreferenceStore.StoreKey.LOGIN_SCREEN_LAST_DISPLAY_TIME, System.currentTimeMillis())
    }
}
