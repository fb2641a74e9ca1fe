/*
 * Renders one contact's networking panel from a single MatchConnectionData: an optional request
 * message, a connection-status block with request, accept, ignore and cancel actions, and phone,
 * mobile, email and web rows. bindHolder binds the header, then bindSections fills each block and
 * feeds their visibility flags to updateDividers, then setClickListeners wires the actions to
 * dialers, request screens and BackendHelper calls. A button's state is kept in two places, its
 * isEnabled flag and the alpha of its constraint-group members, and both are reset on every bind.
 * A button disabled on click stays disabled until the next bind, which onResume triggers while
 * bound.
 */
package app.sections2

import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.match.backend.BackendHelper
import app.section.SectionHeaderAdapter
import app.sections.MatchConnectionSection.MatchConnectionData
import app.text.hideView
import app.text.showView
import app.ui.binding.SectionBinding
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.activities.MatchConnectionRequestActivity_
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.tools.AppUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every view is filled from connectionData alone, so a rebind shows whatever that object holds
 * when the bind runs.
 */
class NetworkingSection(
    title: String? = null,
    private val connectionData: MatchConnectionData
) : SectionHeaderAdapter<NetworkingSection.Holder>(title = title), CoroutineScope {
    /**
     * coroutineContext delegates to this per-instance scope, so the launch in the cancel dialog
     * runs here; that launch is the only coroutine this class starts.
     */
    private val scope: CoroutineScope = LoggingScopes.newScope("NetworkingSection")

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getLayoutId() = LayoutIds.sectionNetworking
    override fun getTitle() = connectionData.sectionTitle

    /**
     * Only the two ids count, so a section with contact fields but neither id reports no content.
     */
    override fun hasContent(): Boolean =
        connectionData.networkingProfileId != null || connectionData.organizationId != null

    /**
     * notifyChanged is only called while a holder is bound, so returning to the screen re-runs the
     * binding and picks up status changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        if (isBound()) {
            notifyChanged()
        }
    }

    class Holder(val binding: SectionBinding) : app.section.SectionHeaderAdapter.SectionViewHolder(binding.root)

    override fun createViewHolder(v: View): Holder {
        return Holder(SectionBinding.bind(v))
    }

    override fun bindHolder(holder: Holder) {
        super.bindSectionHeader(holder)

        val binding = holder.binding

        // Only organizations get this title; otherwise the text left by bindSectionHeader stays.
        if (connectionData.organizationId != null) {
            with(binding.titleText) { setText(StringIds.networkingTitleOrganization) }
        }
        bindSections(binding)
        setClickListeners(binding)
    }

    /**
     * Assign bodies of sections, triggering visibility of dividers
     *
     * @param binding of current view
     */
    private fun bindSections(binding: SectionBinding) {
        val requestMessageVisible = bindRequestMessage(binding)
        val connectionStatusVisible = bindConnectionStatus(binding)
        // listOf evaluates all four binders before any() runs, so every row is shown or hidden on
        // each bind; chaining them with || would short-circuit and leave later rows in their
        // previous state.
        val contactInformationVisible = listOf(
            bindPhone(binding),
            bindMobile(binding),
            bindEmail(binding),
            bindWeb(binding)
        ).any { it }

        // The flag order is the on-screen block order, because updateDividers picks a divider by
        // the flag's index.
        val showDividers = booleanArrayOf(
            requestMessageVisible,
            connectionStatusVisible,
            contactInformationVisible
        )
        updateDividers(binding, showDividers)
    }

    private fun bindRequestMessage(binding: SectionBinding): Boolean {
        with(binding) {
            val requestMessage = connectionData.requestMessage
            return if (requestMessage.isNullOrEmpty()) {
                hideView(requestMessageLayout)
                false
            } else {
                showView(requestMessageLayout)
                // Replace texts with more than two consecutive '\n's with only two '\n's
                val replaced = requestMessage.replace(("(\\r|\\n|\\r\\n){3,}").toRegex(), "\n\n")
                requestMessageText.text = replaced
                true
            }
        }
    }

    /**
     * The four contact binders share one rule: null or empty hides the row and returns false,
     * otherwise the value is shown and true is returned.
     */
    private fun bindPhone(binding: SectionBinding): Boolean = with(binding) {
        val phone = connectionData.phone
        if (phone.isNullOrEmpty()) {
            hideView(phoneLayout)
            return false
        } else {
            showView(phoneLayout)
            phoneText.text = phone
            return true
        }
    }

    private fun bindMobile(binding: SectionBinding): Boolean = with(binding) {
        val mobile = connectionData.mobile
        if (mobile.isNullOrEmpty()) {
            hideView(mobileLayout)
            return false
        } else {
            showView(mobileLayout)
            mobileText.text = mobile
            return true
        }
    }

    private fun bindEmail(binding: SectionBinding): Boolean = with(binding) {
        val email = connectionData.email
        if (email.isNullOrEmpty()) {
            hideView(emailLayout)
            return false
        } else {
            showView(emailLayout)
            emailText.text = email
            return true
        }
    }

    private fun bindWeb(binding: SectionBinding): Boolean = with(binding) {
        val web = connectionData.web
        if (web.isNullOrEmpty()) {
            hideView(webLayout)
            return false
        } else {
            showView(webLayout)
            webText.text = web
            return true
        }
    }

    /**
     * Binds connection status sub-view in contact information view
     */
    private fun bindConnectionStatus(binding: SectionBinding): Boolean {
        with(binding) {
            // Held views keep state from earlier binds, so every group is hidden, all four buttons
            // are re-enabled and every group member is reset to full alpha before this bind
            // applies its own state.
            hideView(groupConnectionRequest)
            hideView(groupConnectionStatus)
            hideView(groupConnectionAcceptSuspend)
            listOf(requestButton, cancelButton, acceptButton, suspendButton).forEach { action -> action.isEnabled = true }
            listOf(groupConnectionRequest, groupConnectionStatus, groupConnectionAcceptSuspend)
                .flatMap {
                    it.referencedIds.toList()
                }.forEach {
                    root.findViewById<View>(it).alpha = AlphaHelper.alphaFor(true)
                }

            // Hide connection view if its for your own profile
            if (connectionData.organizationId != null && connectionData.networkingProfileId == AppHolder.database.userProfileStore.readProfile()?.id) {
                return false
            }

            val connectionStatus = connectionData.connectionStatus
            Log.i("NetworkingSection", "$connectionStatus")

            // Request starts enabled in every case, and only UNDEFINED turns it off. So UNDEFINED
            // shows the request group dimmed and unclickable, while the else branch shows it
            // usable.
            setRequestEnabled(binding, true)

            when (connectionStatus) {
                MatchConnectionStatus.UNDEFINED -> {
                    showView(groupConnectionRequest)
                    setRequestEnabled(binding, false)
                }

                MatchConnectionStatus.CONNECTED -> {
                    showView(groupConnectionStatus)
                    statusIcon.setImageResource(ResourceIdsMany.iconConnected)
                    statusText.setText(StringIds.statusConnected)
                    infoText.setText(StringIds.networkingInfoConnected)
                }

                MatchConnectionStatus.REQUESTED -> {
                    showView(groupConnectionStatus)
                    statusIcon.setImageResource(ResourceIdsMany.iconRequested)
                    statusText.setText(StringIds.statusRequested)
                    infoText.setText(StringIds.networkingInfoRequest)
                }

                // This is the only state that shows the accept and ignore buttons; the status text
                // and icon are not set here.
                MatchConnectionStatus.OPENREQUEST -> {
                    showView(groupConnectionAcceptSuspend)
                    infoText.setText(StringIds.networkingInfoRequest)
                }

                MatchConnectionStatus.HOLLYWOOD -> {
                    showView(groupConnectionStatus)
                    statusIcon.setImageResource(ResourceIdsMany.iconConnected)
                    statusText.setText(StringIds.statusHollywood)
                    infoText.setText(StringIds.networkingInfoConnected)
                }

                MatchConnectionStatus.IGNORED -> {
                    showView(groupConnectionStatus)
                    statusIcon.setImageResource(ResourceIdsMany.iconIgnored)
                    statusText.setText(StringIds.statusIgnored)
                    infoText.setText(StringIds.networkingInfoConnected)
                }

                else -> {
                    showView(groupConnectionRequest)
                    infoText.setText(StringIds.networkingInfoRequest)
                }
            }

            val networkingProfileId = connectionData.networkingProfileId

            if (networkingProfileId != null) {
                // While a backend call for this person is pending, the group for the current state
                // is dimmed and the spinner shown. Both setters toggle progressPersonConnection,
                // so the call that disables goes last: in the OPENREQUEST branch
                // setStatusEnabled(true) hides the spinner and setAcceptEnabled(false) then shows
                // it again.
                if (BackendHelper.pendingPersonIds.contains(networkingProfileId)) {
                    when (connectionStatus) {
                        MatchConnectionStatus.OPENREQUEST -> {
                            setStatusEnabled(binding, true)
                            setAcceptEnabled(binding, false)
                        }

                        MatchConnectionStatus.CONNECTED,
                        MatchConnectionStatus.REQUESTED,
                        MatchConnectionStatus.HOLLYWOOD,
                        MatchConnectionStatus.IGNORED -> {
                            setAcceptEnabled(binding, true)
                            setStatusEnabled(binding, false)
                        }

                        else -> Unit // do nothing
                    }
                } else {
                    // With no pending call both groups are usable and the spinner is hidden.
                    setStatusEnabled(binding, true)
                    setAcceptEnabled(binding, true)
                }
                // If there is no networkingProfileId (organization only), the enable states from
                // the reset above are left as they are, and the block still counts as visible.
                return true
            }
        }
        return true
    }

    /** Sets the alpha of the view of the given [buttonViewId] */
    private fun SectionBinding.setButtonAlpha(buttonViewId: Int, enabled: Boolean) {
        root.findViewById<View>(buttonViewId).alpha = AlphaHelper.alphaFor(enabled)
    }

    /** Individual button click behaviour for requesting */
    private fun setRequestEnabled(binding: SectionBinding, enabled: Boolean) {
        with(binding) {
            requestButton.isEnabled = enabled
            groupConnectionRequest.referencedIds.forEach {
                binding.setButtonAlpha(it, enabled)
            }
        }
    }

    /** Individual button click behaviour for accepting or ignoring */
    private fun setAcceptEnabled(binding: SectionBinding, enabled: Boolean) {
        // progressPersonConnection is shared with setStatusEnabled, so its visibility reflects
        // whichever of the two ran last.
        with(binding) {
            if (enabled) {
                hideView(progressPersonConnection)
            } else {
                showView(progressPersonConnection)
            }
            acceptButton.isEnabled = enabled
            suspendButton.isEnabled = enabled
            groupConnectionAcceptSuspend.referencedIds.forEach {
                binding.root.findViewById<View>(it).alpha = AlphaHelper.alphaFor(enabled)
            }
        }
    }

    private fun setStatusEnabled(binding: SectionBinding, enabled: Boolean) {
        with(binding) {
            if (enabled) {
                hideView(progressPersonConnection)
            } else {
                showView(progressPersonConnection)
            }
            cancelButton.isEnabled = enabled

            groupConnectionStatus.referencedIds.forEach {
                binding.root.findViewById<View>(it).alpha = AlphaHelper.alphaFor(enabled)
            }
        }
    }

    /**
     * hide/show divider
     *
     * @param binding of current view
     * @param namesOfSections array with boolean for presence of section content
     */
    private fun updateDividers(binding: SectionBinding, namesOfSections: BooleanArray) = with(binding) {
        // Both dividers are hidden first, then each active section after the first shows the
        // divider at its index minus one. Flags [true,false,true] show only bottomDivider,
        // [true,true,false] show only topDivider, [false,false,true] show none, and all true show
        // both.
        val dividerArray = arrayOf(topDivider, bottomDivider)
        dividerArray.forEach { hideView(it) }

        // This flag is true until the first active section is seen.
        var firstItemFound = true

        namesOfSections.forEachIndexed { sectionIndex, isSectionActive ->
            if (isSectionActive) {
                if (firstItemFound) {
                    // ignore divider for first active section
                    firstItemFound = false
                } else {
                    showView(dividerArray[sectionIndex - 1])
                }
            }
        }
    }

    private fun setClickListeners(binding: SectionBinding) {
        // Each contact handler reads connectionData when clicked and logs the analytics event
        // before handing off to AppUtils.
        binding.phoneLayout.setOnClickListener {
            trackContact(AnalyticsTracker.ContentType.CALL, PHONE)
            AppUtils.dialPhone(connectionData.phone)
        }
        binding.phoneMessageButton.setOnClickListener {
            trackContact(AnalyticsTracker.ContentType.MESSAGE, PHONE)
            AppUtils.callPhone(connectionData.phone)
        }
        binding.mobileLayout.setOnClickListener {
            trackContact(AnalyticsTracker.ContentType.CALL, MOBILE)
            AppUtils.dialPhone(connectionData.mobile)
        }
        binding.mobileMessageButton.setOnClickListener {
            trackContact(AnalyticsTracker.ContentType.MESSAGE, MOBILE)
            AppUtils.callPhone(connectionData.mobile)
        }
        binding.emailLayout.setOnClickListener {
            trackContact(AnalyticsTracker.ContentType.MAIL, MAILADDRESS)
            AppUtils.sendEmail(null, null, connectionData.email)
        }
        binding.webLayout.setOnClickListener {
            trackContact(AnalyticsTracker.ContentType.WEB, WEBADDRESS)
            AppUtils.openUrl(connectionData.web)
        }
        // Request
        binding.requestButton.setOnClickListener {
            // Request is disabled right away so repeated taps do nothing, and it stays disabled
            // until the next bind. If both ids are set, both lets run and two request screens are
            // started.
            setRequestEnabled(binding, false)
            connectionData.networkingProfileId?.let {
                MatchConnectionRequestActivity_.builder(binding.root.context).profileId(it).start()
            }
            connectionData.organizationId?.let {
                MatchConnectionRequestActivity_.builder(binding.root.context).organizationId(it).start()
            }
        }
        // Accept
        binding.acceptButton.setOnClickListener {
            connectionData.networkingProfileId?.let {
                // The data hint is shown only if the config requires it and the stored flag, which
                // defaults to true, has not been cleared.
                if (AppHolder.database.appConfig
                        .requiresAcceptDataHint() && AppUtils.getPrefs().getBoolean("showConnectionAcceptDataHint", true)
                ) {
                    AlertDialog.Builder(binding.root.context).setMessage(StringIds.acceptDataHintMessage)
                        .setPositiveButton(
                            StringIds.dialogPositive
                        ) { _, _ ->
                            setAcceptEnabled(binding, false)
                            // Confirming clears the flag, so the hint is never shown again on this
                            // device. Choosing negative does nothing and leaves the buttons
                            // enabled.
                            AppUtils.getPrefs().edit().putBoolean("showConnectionAcceptDataHint", false)
                                .apply()

                            BackendHelper.acceptConnectionRequest(it)
                        }
                        .setNegativeButton(StringIds.dialogNegative) { _, _ -> }
                        .show()
                } else {
                    // Without the hint, accept and ignore are disabled and the spinner is shown
                    // before the backend call.
                    setAcceptEnabled(binding, false)
                    BackendHelper.acceptConnectionRequest(it)
                }
            }
        }
        // Ignore
        binding.suspendButton.setOnClickListener {
            // Ignore applies the same disabled-and-spinner state as accept before asking the
            // backend to suspend.
            connectionData.networkingProfileId?.let {
                setAcceptEnabled(binding, false)
                BackendHelper.suspendConnection(it)
            }
        }
        // Cancel
        binding.cancelButton.setOnClickListener {
            val status = connectionData.connectionStatus
            // A null status has no dialog, so the click does nothing.
            val cancelDialog = dialogAttrsFor(status) ?: return@setOnClickListener
            // The dialog is built on the tracked activity, not on the view's context.
            AlertDialog.Builder(AppHolder.database.activityTracker.activity)
                .setTitle(cancelDialog.title)
                .setMessage(cancelDialog.message)
                .setNegativeButton(cancelDialog.negativeButton) { _, _ -> }
                .setPositiveButton(cancelDialog.positiveButton) { _, _ ->
                    val nwProfileId = connectionData.networkingProfileId
                    // The profile cancel is called directly, while the organization delete runs in
                    // a coroutine of this section's scope. If both ids are set, both run.
                    if (nwProfileId != null) {
                        setStatusEnabled(binding, false)
                        BackendHelper.cancelConnectionRequest(nwProfileId)
                    }

                    val orgProfileId = connectionData.organizationId
                    if (orgProfileId != null) {
                        launch {
                            setStatusEnabled(binding, false)
                            BackendHelper.deleteOrgaConnection(orgProfileId)
                        }
                    }
                }.show()
        }
    }

    /**
     * The texts are chosen by status: CONNECTED and IGNORED have their own sets, and every other
     * non-null status, such as REQUESTED or OPENREQUEST, uses the request-cancel texts.
     */
    private fun dialogAttrsFor(status: MatchConnectionStatus?): DialogAttr? {
        return when (status) {
            null -> null
            MatchConnectionStatus.CONNECTED -> {
                DialogAttr(
                    title = StringIds.cancelConnectedTitle,
                    message = StringIds.cancelConnectedMessage,
                    positiveButton = StringIds.cancelConnectedPositive,
                    negativeButton = StringIds.cancelConnectedNegative
                )
            }

            MatchConnectionStatus.IGNORED -> {
                DialogAttr(
                    title = StringIds.cancelIgnoredTitle,
                    message = StringIds.cancelIgnoredMessage,
                    positiveButton = StringIds.cancelIgnoredPositive,
                    negativeButton = StringIds.cancelIgnoredNegative
                )
            }

            else -> {
                DialogAttr(
                    title = StringIds.cancelRequestTitle,
                    message = StringIds.cancelRequestMessage,
                    positiveButton = StringIds.cancelRequestPositive,
                    negativeButton = StringIds.cancelRequestNegative
                )
            }
        }
    }

    /**
     * This groups the four string resource ids that make up one cancel dialog.
     */
    private data class DialogAttr(
        @StringRes val title: Int,
        @StringRes val message: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int
    )

    /**
     * With trackingName "exhibitor", entityId "42" and PHONE, this logs the event
     * "exhibitorDetails_telNumber_phone" with the label "exhibitor_42". If either value is null,
     * nothing is logged.
     */
    private fun trackContact(contentType: AnalyticsTracker.ContentType, property: String) {
        val trackingValue = connectionData.trackingName ?: return
        val entityId = connectionData.entityId ?: return
        AnalyticsTracker.instance.logActionEvent("${trackingValue}Details_$property", "${trackingValue}_$entityId", contentType.toString())
    }

    private object AlphaHelper {
        /**
         * Enabled buttons are fully opaque; disabled ones are drawn at 40% opacity.
         */
        fun alphaFor(enabled: Boolean) = if (enabled) 1.0f else 0.4f
    }

    /**
     * These are the property suffixes used in the event names logged by trackContact.
     */
    companion object {
        private const val PHONE = "telNumber_phone"
        private const val MOBILE = "telNumber_mobile"
        private const val MAILADDRESS = "mailaddress"
        private const val WEBADDRESS = "webaddress"
    }
}
