/*
 * Shows the onboarding data screen as a scrolling text layout and moves on only after checking for
 * a required blocking app update. Tapping the title runs the check. With no blocking update, it
 * navigates to the next onboarding destination. With one, it opens the update dialog instead of
 * navigating.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.ui.binding.ScrollTextBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils

class OnboardingDataScreenFragment : OnboardingDataScreenHiltFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = ScrollTextBinding.inflate(inflater, container, false).apply {
            titleView.setOnClickListener(::onProceedClicked)
        }
        // The icon moves below the status bar only when the height is positive. The cast assumes
        // the icon's parent is a ConstraintLayout.
        AppUtils.getStatusBarHeight().takeIf { it > 0 }?.let { statusBarHeight ->
            (binding.iconView.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        }
        // This uses integer arithmetic, so a 1920px screen gives 1920 * 5 / 16 = 600px.
        binding.imageView.layoutParams.height = AppUtils.getScreenHeight() * 5 / 16
        return binding.root
    }

    private fun proceedAfterCheck() {
        val db = AppHolder.database
        val dialogManager = db.getUpdateManager()
        if (dialogManager.needsBlockingUpdate()) {
            dialogManager.showUpdateDialogWithCallback(::onPrivacyResult)
        } else {
            findNavController().navigate(ViewIds.actionOnboardingDataScreenNext)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPrivacyResult(@Suppress("UNUSED_PARAMETER") accepted: Boolean) {
    }
    private fun onProceedClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        proceedAfterCheck()
    }
}
