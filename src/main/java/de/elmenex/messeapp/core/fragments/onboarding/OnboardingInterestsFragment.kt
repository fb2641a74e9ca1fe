/*
 * Sets up the round-tab interests layout for first-time onboarding, using the view model shared
 * across the onboarding navigation graph. Unlike the edit screens, it shows the content group and
 * centers the subtitle. It only navigates forward and never saves or finishes the activity.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.ui.binding.RoundTabBinding
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.viewmodels.OnboardingViewModel
import app.text.showView

class OnboardingInterestsFragment : OnboardingInterestsHiltFragment() {
    override val viewModel: OnboardingViewModel by navGraphViewModels(ViewIds.onboardingNavGraph)

    override fun bindLayout(binding: RoundTabBinding) {
        showView(binding.contentGroup)
        binding.subText.gravity = Gravity.CENTER
        binding.subText.setText(StringIds.onboardingInterestsSubtitle)
        binding.textLabel.setText(StringIds.onboardingInterestsButton)
        binding.textLabel.setOnClickListener { onNextClicked(it) }
    }

    private fun onNextClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Moves on to the next onboarding step without saving anything here.
        findNavController().navigate(ViewIds.actionOnboardingInterestsNext)
    }

}
