/*
 * Fills the shared category-selection layout with the root-interests texts and uses the same
 * nav-graph view model as the persona screen. On continue, it takes the base class's default route
 * only when the view model reports root interests. Otherwise it navigates to a separate
 * no-interests destination.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.view.Gravity
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.ui.binding.FragmentCategorySelectionBinding
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.viewmodels.OnboardingViewModel
import app.text.showView

class OnboardingRootInterestsFragment : OnboardingRootInterestsHiltFragment() {

    override val viewModel: OnboardingViewModel by navGraphViewModels(ViewIds.onboardingNavGraph)

    override fun bindLayout(binding: FragmentCategorySelectionBinding) {
        binding.contentGroup.showView()
        binding.subtitle.setText(StringIds.rootInterestsHeaderText)
        binding.subtitle.gravity = Gravity.CENTER
        binding.title.setText(StringIds.rootInterestsTitleText)
    }

    override fun navigateToNextScreen() {
        // The persona screen sets these root interests through setRootInterests.
        if (viewModel.hasRootInterests()) {
            super.navigateToNextScreen()
        } else {
            findNavController().navigate(ViewIds.actionNoRootInterests)
        }
    }
}
