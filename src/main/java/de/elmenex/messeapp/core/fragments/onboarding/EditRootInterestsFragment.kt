/*
 * Sets up the category-selection layout for editing top-level interests and decides whether this
 * screen continues or ends the activity. When matching is enabled, the button label and the
 * navigation both defer to the next step. Otherwise the profile is saved and the root interest ids
 * go back to the calling activity.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.navigation.navGraphViewModels
import app.ui.binding.FragmentCategorySelectionBinding
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.viewmodels.InterestsViewModel
import app.text.hideView

class EditRootInterestsFragment : EditRootInterestsHiltFragment() {
    override val viewModel: InterestsViewModel by navGraphViewModels(ViewIds.interestsNavGraph)

    override fun bindLayout(binding: FragmentCategorySelectionBinding) {
        hideView(binding.contentGroup)
        binding.subtitle.setText(StringIds.editRootInterestsSubtitle)
        binding.subtitle.gravity = Gravity.START
        binding.subtitle.setPadding(
            binding.subtitle.paddingLeft, AppUtils.dpToPx(30f), binding.subtitle.paddingRight, binding.subtitle.paddingBottom
        )
        // The label has to match the branch taken in navigateToNextScreen, so both read
        // isMatchEnabled.
        if (viewModel.isMatchEnabled) {
            binding.title.setText(StringIds.interestsContinueButton)
        } else {
            binding.title.setText(StringIds.interestsFinishButton)
        }
    }

    override fun navigateToNextScreen() {
        if (viewModel.isMatchEnabled) {
            super.navigateToNextScreen()
        } else {
            viewModel.saveProfile()
            pageActivity.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    // This extra key is the same one EditInterestsFragment uses, so the caller
                    // gets root ids from this screen and selected ids from the other.
                    putExtra(
                        "MatchInterestsActivity.SelectedCategoryIds",
                        viewModel.rootInterestIds.toTypedArray()
                    )
                })
                finish()
            }
        }
    }

}
