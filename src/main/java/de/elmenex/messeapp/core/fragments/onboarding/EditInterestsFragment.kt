/*
 * Sets up the shared round-tab interests layout for editing an existing profile, and ends the
 * hosting activity when the user is done. The interests view model is shared across the interests
 * navigation graph, so the selections made on other screens of that graph are the ones saved and
 * returned.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.navigation.navGraphViewModels
import app.ui.binding.RoundTabBinding
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.viewmodels.InterestsViewModel
import app.text.hideView

class EditInterestsFragment : EditInterestsHiltFragment() {
    override val viewModel: InterestsViewModel by navGraphViewModels(ViewIds.interestsNavGraph)

    override fun bindLayout(binding: RoundTabBinding) {
        // Edit mode hides the content group, which onboarding shows, and moves the subtitle down
        // by 30dp converted to pixels.
        hideView(binding.contentGroup)
        binding.subText.gravity = Gravity.START
        binding.subText.setText(StringIds.editInterestsSubtitle)
        binding.textLabel.setText(StringIds.interestsFinishButton)
        binding.textLabel.setOnClickListener { onDoneClicked(it) }
        binding.subText.setPadding(
            binding.subText.paddingLeft, AppUtils.dpToPx(30f), binding.subText.paddingRight, binding.subText.paddingBottom
        )
    }

    private fun onDoneClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Saves the profile before returning, then passes the selected ids back to the caller
        // under a fixed extra key and finishes the activity.
        viewModel.saveProfile()

        pageActivity.apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(
                    "MatchInterestsActivity.SelectedCategoryIds",
                    viewModel.selectedInterestIds.toTypedArray()
                )
            })
            finish()
        }
    }

}
