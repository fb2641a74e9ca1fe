/*
 * Shows a one-time opt-in consent screen and hands control back to the hosting activity once
 * consent is stored or already present. On creation the fragment subscribes to the default
 * EventBus and skips building its layout when consent was already read as given. Otherwise the
 * checkbox gates the accept control, and accepting writes consent before calling startFlow on the
 * host. onResume and a successful UpdateFinishedEvent can also trigger that same hand-off, so the
 * host may receive startFlow more than once.
 */
package app.consent4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import consent.ConsentReader
import consent.ConsentWriter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ConstraintRowBinding
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.activities.GarteToActivity
import de.elmenex.messeapp.core.tools.AppUtils
import events.UpdateFinishedEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.text.linkPlaceholder

@AndroidEntryPoint
class ConsentFragment : HiltFragment() {

    @Inject
    lateinit var readOptInConsentGiven: ConsentReader

    @Inject
    lateinit var writeOptInConsentGiven: ConsentWriter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Registration happens before the early return, so the fragment receives
        // UpdateFinishedEvent even when it builds no view; onDestroyView is where it unregisters.
        EventBus.getDefault().register(this)
        if (hasReadConsent()) return null

        val binding: ConstraintRowBinding = ConstraintRowBinding.inflate(inflater, container, /* attach= */ false)
        // The accept control starts in whatever enabled state the layout gives it, and the
        // checkbox then mirrors its checked state onto that control.
        binding.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            applyConsentSwitch(binding, buttonView, isChecked)
        }
        val linkTerms = AppUtils.resString(StringIds.termsConditionsUrl)
        // Each placeholder in the text is turned into a clickable span that opens the URL resolved
        // from string resources just before.
        linkPlaceholder(
            binding.textTermsConditions,
            "agbLink"
        ) {
            AppUtils.openUrl(linkTerms)
        }
        val linkPrivacy = AppUtils.resString(StringIds.privacyPolicyUrl)
        linkPlaceholder(binding.textPrivacyPolicy, "privacyLink") { AppUtils.openUrl(linkPrivacy) }
        binding.titleText.setOnClickListener(::onAcceptClicked)

        return binding.root
    }

    private fun applyConsentSwitch(binding: ConstraintRowBinding, buttonView: CompoundButton, checked: Boolean) {
        // buttonView is not used; only the checked flag decides whether accepting is possible.
        binding.titleText.isEnabled = checked
    }

    private fun onAcceptClicked(view: View) {
        // Consent is written before the hand-off so that a later hasReadConsent check, for example
        // in onResume, already sees it as given.
        storeConsent(value = true)
        closeConsentActivity()
    }

    private fun storeConsent(value: Boolean) {
        writeOptInConsentGiven.setOptInConsentGiven(value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Covers returning to this screen after consent was given elsewhere.
        if (hasReadConsent()) {
            closeConsentActivity()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFinishedEvent(event: UpdateFinishedEvent) {
        // Failed updates leave the consent screen in place.
        if (event.result.isSuccess) {
            closeConsentActivity()
        }
    }

    /**
     * Does nothing when hosted by anything other than GarteToActivity.
     */
    private fun closeConsentActivity() {
        getConsentActivity()?.startFlow()
    }

    private fun hasReadConsent(): Boolean = readOptInConsentGiven.isOptInConsentGiven

    private fun getConsentActivity(): GarteToActivity? {
        return activity as? GarteToActivity
    }
}
