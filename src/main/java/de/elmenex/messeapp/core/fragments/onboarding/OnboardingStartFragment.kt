/*
 * First onboarding screen, where the user must tick a checkbox before continuing. It also shows
 * links to the terms and the privacy policy. Ticking the box enables the subtitle, which acts as
 * the continue control, and shows a skip button that finishes the hosting activity with RESULT_OK.
 * Continuing asks the update manager first: a blocking update opens the update dialog, and
 * otherwise the screen navigates on. The fragment listens on EventBus while its view exists. A
 * successful UpdateFinishedEvent saves the version code and navigates. A failed one sets
 * updateCheckPending, so the next onResume shows the update dialog again.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.ui.binding.SessionItemBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import events.UpdateFinishedEvent
import app.text.linkPlaceholder
import app.text.makeInvisible
import app.text.showView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnboardingStartFragment : OnboardingStartHiltFragment() {

    private var updateCheckPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = SessionItemBinding.inflate(inflater, container, false)

        binding.run {
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                subtitleText.isEnabled = isChecked

                if (isChecked) {
                    btnSkipOnboarding.showView()
                } else if (!isChecked) {
                    btnSkipOnboarding.makeInvisible()
                }
            }

            val termsUrl = AppUtils.resString(StringIds.termsConditionsUrl)
            textTermsConditions.linkPlaceholder("agbLink") { AppUtils.openUrl(termsUrl) }

            val privacyUrl = AppUtils.resString(StringIds.privacyPolicyUrl)
            textPrivacyPolicy.linkPlaceholder("privacyLink") { AppUtils.openUrl(privacyUrl) }

            subtitleText.setOnClickListener {
                proceed()
            }

            btnSkipOnboarding.setOnClickListener {
                pageActivity.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            AppUtils.getStatusBarHeight().takeIf { it > 0 }?.let {
                (arrowImage.layoutParams as ConstraintLayout.LayoutParams).topMargin = it
            }

            // Integer math multiplies before dividing so the fraction is not truncated to zero;
            // for example, a 1600px screen gives a 500px icon.
            iconImage.layoutParams.height = AppUtils.getScreenHeight() * 5 / 16

            // show the shadow when the content is taller than the space left between header and footer
            containerLayout.post {
                // Inside post, the views have already been measured; for example, a 1600px screen,
                // a 500px icon and a 300px container leave 800px, so content taller than 800px
                // shows the divider.
                if (contentLayout.height > AppUtils.getScreenHeight() - iconImage.height - containerLayout.height) {
                    dividerView.showView()
                }
            }
        }

        // Registering here and unregistering in onDestroyView pairs one registration with each
        // created view.
        EventBus.getDefault().register(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        if (updateCheckPending) {
            // The flag is cleared before the dialog opens, so one failed update brings the dialog
            // back only once.
            updateCheckPending = false
            AppHolder.database.getUpdateManager().buildUpdateDialog(true) {}
        }
    }

    private fun proceed() {
        AppHolder.database.getUpdateManager().run {
            if (needsBlockingUpdate()) {
                buildUpdateDialog(true) {}
            } else {
                findNavController().navigate(ViewIds.onboardingStartNext)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onUpdateFinishedEvent(event: UpdateFinishedEvent) {
        // ThreadMode.MAIN delivers this on the main thread, where navigation and preference edits
        // are done.
        if (event.result.isSuccess) {
            // The version code is stored only after a successful update, before the screen moves
            // on.
            AppUtils.getPrefs().edit().putInt("appVersionCode", AppUtils.getVersionCode()).apply()
            findNavController().navigate(ViewIds.onboardingStartNext)
        } else {
            updateCheckPending = true
        }
    }
}
