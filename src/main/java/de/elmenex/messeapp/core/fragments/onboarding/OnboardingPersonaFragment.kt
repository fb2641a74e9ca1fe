/*
 * Builds the onboarding persona screen as a scrollable list of cards, one per page that
 * AppSettings returns, each showing an icon, a title and an optional expandable description. At
 * most one persona can be selected at a time. The selection and the persona's linked root
 * interests go into an OnboardingViewModel scoped to the onboarding nav graph, so later onboarding
 * screens in that graph read the same state. The continue button is enabled only while a persona
 * is selected, and back presses pop the navigation back stack.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.ui.binding.ScrollContentBinding2
import app.ui.binding.SelectableItemBinding
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.viewmodels.OnboardingViewModel
import app.text.hasText
import app.text.hideView
import app.text.showView
import javax.inject.Inject

class OnboardingPersonaFragment : OnboardingPersonaHiltFragment() {

    @Inject lateinit var settings: AppSettings

    /**
     * Scoped to the onboarding nav graph rather than this fragment, so the selection survives
     * navigating forward and back within the graph.
     */
    val viewModel: OnboardingViewModel by navGraphViewModels(ViewIds.onboardingNavGraph)

    /** Toggles the visibility of the persona description and updates the expand icon. */
    private fun togglePersonaDescription(recipientBinding: SelectableItemBinding, v: View) {
        // Chooses the action from the description's current visibility, so repeated taps alternate
        // between expanded and hidden.
        if (recipientBinding.titleText.isVisible) {
            AppUtils.hideView(recipientBinding.titleText)
            recipientBinding.iconFirst.setImageResource(CoreIds.iconExpand)
        } else {
            AppUtils.expandView(recipientBinding.titleText)
            recipientBinding.iconFirst.setImageResource(CoreIds.iconCollapse)
        }
    }

    /** Advances to the next onboarding screen. */
    private fun navigateNext(v: View) {
        findNavController().navigate(ViewIds.actionPersonaNext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Called for the base class's side effects only; its returned view is discarded and
        // ui.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val ui = ScrollContentBinding2.inflate(inflater, container, false)

        // Create a card for each persona and pair each view binding with its persona
        val bindings = settings.getOnboardingPages().mapIndexed { index, persona ->
            val recipientBinding = SelectableItemBinding.inflate(inflater, ui.contentLayout, true);
            // Cards start with the inactive icon; the active icon appears only after a click
            // selects the card.
            recipientBinding.iconSecond.setImageResource(persona.iconInactive)
            recipientBinding.subtitleText.setText(persona.title)  // Recipient title
            recipientBinding.titleText.setText(persona.description)  // Recipient description
            // The first persona starts with its description expanded
            if (index == 0 && persona.description.hasText()) {
                recipientBinding.titleText.showView()
                recipientBinding.iconFirst.setImageResource(CoreIds.iconCollapse)
            }
            // Cards without a description get no toggle; their expand icon is hidden.
            if (persona.description.hasText())
                recipientBinding.iconFirst.setOnClickListener {
                    togglePersonaDescription(recipientBinding, it)
                }
            else
                recipientBinding.iconFirst.hideView()
            // The zip pairs each binding with the persona at the same index from a second
            // getOnboardingPages() call, so the pairing holds only if both calls return the same
            // order.
            recipientBinding
        }.zip(settings.getOnboardingPages())

        // Handle the interaction with the user
        for ((recipientBinding, recipient) in bindings) {

            // Clears every card, then flips the selection. For example, with A selected, tapping A
            // sets it to null and disables continue, while tapping B selects B. The view model's
            // root interests come from the tapped persona in both cases.
            fun handleCheckedChangeInteraction(v: View) {
                // Reset the state of all cards
                for ((recipientBinding, recipient) in bindings) {
                    recipientBinding.checkBox.isChecked = false
                    recipientBinding.iconSecond.setImageResource(recipient.iconInactive)
                }

                // Set the state of this card
                viewModel.selectedPersona = if (recipient == viewModel.selectedPersona) null else recipient
                viewModel.setRootInterests(recipient.linkedRootInterestIds)
                val checked = viewModel.selectedPersona != null
                // Overwrites the state the checkbox toggled to on its own click, so the checkbox
                // always mirrors the view model.
                recipientBinding.checkBox.isChecked = checked
                recipientBinding.iconSecond.setImageResource(if (checked) recipient.icon else recipient.iconInactive)

                // Enable continue button
                ui.titleText.isEnabled = checked
            }

            // Set the initial state and interactions of the card
            recipientBinding.checkBox.isChecked = recipient == viewModel.selectedPersona
            // The card and its checkbox share one handler, so a click on either gives the same
            // result.
            recipientBinding.card.setOnClickListener(::handleCheckedChangeInteraction)
            recipientBinding.checkBox.setOnClickListener(::handleCheckedChangeInteraction)
        }

        // Enable continue button and set the next action upon clicking
        ui.titleText.isEnabled = viewModel.selectedPersona != null
        // titleText serves as the continue button in this layout.
        ui.titleText.setOnClickListener(::navigateNext)

        // Apply the top margin only if the value is positive
        AppUtils.getStatusBarHeight()
            .takeIf { it > 0 }
            ?.let {
                (ui.menuButton.layoutParams as ConstraintLayout.LayoutParams).topMargin = it
            }

        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        return ui.root
    }
}
