/*
 * Shows a screen where the user writes a short message and sends a connection request to either a
 * person or an exhibitor, depending on which extra is set. initViews checks that a target is
 * given, binds the views, adds a list cell for the target record read from realm, and sets up a
 * length-limited text field with a live counter. A button click may first show a data hint dialog,
 * then sendRequest passes the text to BackendHelper. Outcomes arrive as subscribed events, which
 * move to the UI thread to show or hide the progress overlay and show error or success dialogs.
 */
package de.elmenex.messeapp.core.activities

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.match.backend.BackendHelper
import app.ui.binding.CoordinatorViewBinding
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.list.cellmanager.MatchCellManager
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.tools.AppUtils
import app.match.event.MatchConnectionRequestFailedEvent
import app.match.event.MatchConnectionRequestInitiatedEvent
import app.match.event.MatchConnectionRequestSuccessfulEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra
import org.greenrobot.eventbus.Subscribe
import app.match.records.MatchConnectionRecord
import app.match.records.PersonStore
import app.text.hideView
import app.text.showView

@EActivity(resName = "activity_match_connection_request")
open class MatchConnectionRequestActivity : HiltMatchConnectionRequestActivity(), CoroutineScope {
    /**
     * At least one of the two ids must be set. If both are set, setupTargetCell shows only the
     * person, but sendRequest sends to both.
     */
    @Extra protected var targetPersonId: String? = null
    @Extra protected var targetExhibitorId: String? = null

    private lateinit var viewBinding: CoordinatorViewBinding
    private var connectionRequest: MatchConnectionRecord? = null
    private var exhibitorRequest: MatchEntity? = null
    /**
     * Set by sendRequest from the edit text and passed on for exhibitor requests.
     */
    private var requestMessage: String? = null

    /**
     * Backs coroutineContext, so the cancel() in onDestroy cancels this scope.
     */
    private val scope = LoggingScopes.newScope("MatchConnection")

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun hasDrawer() = true

    private fun onRequestButtonClick(view: View) {
        // The hint appears only when both the app config flag and the stored preference are true,
        // and the preference defaults to true when unset. Proceeding stores false, so the hint
        // keeps appearing until the user proceeds once. Cancelling sends nothing.
        if (AppHolder.database.appConfig.showConnectionRequestDataHint() && AppUtils.getPrefs().getBoolean("showConnectionRequestDataHint", true)) {
            val text = if (targetPersonId != null) StringIds.connectionRequestDataHintPerson else StringIds.connectionRequestDataHintExhibitor
            AlertDialog.Builder(this)
                    .setMessage(text)
                    .setPositiveButton(StringIds.proceed) { dialog, which ->
                        AppUtils.getPrefs().edit().putBoolean("showConnectionRequestDataHint", false).apply()
                        sendRequest()
                    }
                    .setNegativeButton(StringIds.cancel) { dialog, which -> }
                    .show()
        } else {
            sendRequest()
        }
    }

    /**
     * Each handler posts its UI work with runOnUiThread, because the event may be delivered on a
     * non-UI thread.
     */
    @Subscribe fun onMatchConnectionRequestFailedEvent(event: MatchConnectionRequestFailedEvent) {
        runOnUiThread { showRequestFailedDialog(event) }
    }

    @Subscribe fun onMatchConnectionRequestInitiatedEvent(event: MatchConnectionRequestInitiatedEvent) {
        runOnUiThread { showProgressOverlay() }
    }

    @Subscribe fun onMatchConnectionRequestSuccessfulEvent(event: MatchConnectionRequestSuccessfulEvent) {
        runOnUiThread { handleRequestSuccess() }
    }

    private fun showProgressOverlay() {
        val progressBinding = viewBinding.includedBinding.layout
        showView(progressBinding)
    }

    private fun showRequestFailedDialog(e: MatchConnectionRequestFailedEvent) {
        // Clear progress overlay
        val progressBinding = viewBinding.includedBinding.layout
        hideView(progressBinding)
        val profile = AppHolder.database.userProfileStore()

        // The incomplete-profile check comes before the error code. For a person target,
        // NO_CONTACT_INFORMATION therefore falls through to the generic error dialog.
        if (!profile.isProfileComplete()) {
            AlertDialog.Builder(this)
                    .setTitle(AppUtils.resStringWithRefs(StringIds.profileIncompleteTitle))
                    .setMessage(AppUtils.resStringWithRefs(StringIds.profileIncompleteMessage))
                    .setPositiveButton(StringIds.openProfileSettings) { dialog, _ ->
                        pageManager.profileSettingsPageItemBuilder.build().open()
                    }
                    .setNegativeButton(StringIds.cancel) { dialog, _ -> }
                    .show()
        } else if (targetExhibitorId != null && e.errorCode == BackendHelper.ErrorCode.NO_CONTACT_INFORMATION) {
            AlertDialog.Builder(this)
                    .setTitle(StringIds.noContactInformationTitle)
                    .setMessage(StringIds.noContactInformationMessage)
                    .setPositiveButton(StringIds.ok) { dialog, _ -> }
                    .show()
        } else {
            AlertDialog.Builder(this)
                    .setTitle(StringIds.errorDialogTitle)
                    .setMessage(StringIds.errorMessage)
                    .setPositiveButton(StringIds.ok) { dialog, _ -> }
                    .show()
        }
    }

    private fun handleRequestSuccess() {
        val progressBinding = viewBinding.includedBinding.layout
        hideView(progressBinding)

        // exhibitorRequest is only set for exhibitor targets, so for a person relation is null and
        // the screen finishes at once. Only an UNRELATED exhibitor gets the "sent" dialog, which
        // finishes the screen when OK is tapped.
        val relation = exhibitorRequest?.connectionStatus
        if (relation == MatchConnectionStatus.UNRELATED) {
            AlertDialog.Builder(this)
                    .setMessage(StringIds.connectionRequestSentMessage)
                    .setPositiveButton(StringIds.ok) { dialog, _ -> finish() }
                    .show()
        } else {
            finish()
        }
    }

    private fun sendRequest() {
        val message = viewBinding.editText.text.toString()
        requestMessage = message
        // These two calls are independent ifs, not if/else. Their results are not read here; the
        // screen reacts only through the subscribed events.
        targetPersonId?.let { BackendHelper.requestConnection(it, message) }
        targetExhibitorId?.let { BackendHelper.requestOrgaConnection(it, requestMessage) }
    }

    private fun setupTargetCell() {
        if (targetPersonId != null) {
            // Takes the first record whose realmId equals the extra. If none matches, the cell is
            // still inflated and added but left unbound.
            connectionRequest = realm.where(MatchConnectionRecord::class.java)
                    .equalTo("realmId", targetPersonId)
                    .findFirst()
            val manager = MatchCellManager(pageManager, PersonStore.builder().setRealm(realm).build())
            // Inflating with attachToRoot false uses contentLayout for layout params, so the view
            // must be added explicitly on the next line.
            val layout = layoutInflater.inflate(manager.layoutId, viewBinding.contentLayout, false)
            viewBinding.contentLayout.addView(layout)
            connectionRequest?.let { manager.bind(layout, it.toProfileRecord()) }
        } else if (targetExhibitorId != null) {
            exhibitorRequest = realm.where(MatchEntity::class.java)
                    .equalTo("realmId", targetExhibitorId)
                    .findFirst()
            val manager = ListCellManager(pageManager, ExhibitorRepository.builder().setRealm(realm).build())
            val layout: ViewGroup = layoutInflater.inflate(manager.layoutId, viewBinding.contentLayout, false) as ViewGroup
            // The NO_OPTION flag is set before the cell is bound.
            manager.addFlags(ListCellManager.CellFlag.NO_OPTION)
            viewBinding.contentLayout.addView(layout)
            exhibitorRequest?.let { manager.bindCell(layout, it) }
        }
    }

    override fun initViews() {
        super.initViews()

        // Fails fast when the screen is opened without either target id.
        if (targetPersonId == null && targetExhibitorId == null) {
            throw IllegalStateException("targetPersonId or targetExhibitorId must be set.")
        }

        // Must be assigned before setupTargetCell and the counter run, since both read
        // viewBinding.
        viewBinding = CoordinatorViewBinding.bind(findViewById(ViewIds.coordinator))
        setupTargetCell()

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = updateCounter()

            fun updateCounter() {
                // For example, with 12 characters typed this shows "12 / 200".
                viewBinding.titleView.text = String.format("%d / %d", viewBinding.editText.length(), REQUEST_MAX_LENGTH)
            }
        }
        // Called once by hand so the counter shows the initial length, e.g. "0 / 200", before any
        // typing happens.
        textWatcher.updateCounter()
        viewBinding.editText.addTextChangedListener(textWatcher)
        // LengthFilter drops input beyond 200 characters, so the counter's first number cannot
        // exceed REQUEST_MAX_LENGTH through typing.
        viewBinding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(REQUEST_MAX_LENGTH))
        viewBinding.editText.requestFocus()

        viewBinding.button.setOnClickListener { onRequestButtonClick(it) }
    }

    /**
     * connectionRequest is only non-null when a person record was found. A person target with no
     * matching record therefore gets the exhibitor title.
     */
    override fun getDefaultTitleRes(): Int = if (connectionRequest != null) StringIds.connectionRequestPersonTitle else StringIds.connectionRequestExhibitorTitle

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope behind coroutineContext, stopping any coroutines launched in it.
        cancel()
    }

    /*
     * Companion
     */

    companion object {
        /**
         * Shared by the input length filter and the counter text.
         */
        const val REQUEST_MAX_LENGTH = 200
    }
}
