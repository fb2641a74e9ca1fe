/*
 * Shows one selectable card per persona inside a scrolling layout and reports the user's pick to
 * the profile view model. Inside onCreateView, two LiveData observers share local variables. The
 * state observer stores the latest page state and colors the label and card strokes on error. The
 * personas observer inflates the items and wires their click handlers, and those handlers read the
 * stored state. Each item's first icon shows or hides its description through toggleDescription.
 */
package editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.text.showView
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel
import app.profile.editor.EditUserProfilePageState
import app.profile.editor.EditUserProfilePersona
import app.profile.editor.ProfileEvent
import app.profile.editor.StateMessage
import app.ui.binding.ScrollContentBinding
import app.ui.binding.SelectableItemBinding

/**
 * Onboarding page where the user picks a persona by tapping its card or check box.
 */
class PersonaPageFragment : InjectablePersonaPageFragment() {

    /**
     * Obtained from the host activity, so it outlives this fragment's view and is shared with
     * anything else using the activity's view model store.
     */
    private val viewModel: EditUserProfileViewModel by activityViewModels()

    companion object {
        fun create(): PersonaPageFragment = PersonaPageFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ScrollContentBinding.inflate(inflater, container, false)

        // Filled by the personas observer and read by the state observer and the click handlers;
        // while it is empty, a state update recolors only the label.
        var personaBindings = emptyList<Pair<SelectableItemBinding, EditUserProfilePersona>>()
        // Holds the last page state seen; it is null until the first emission, and then no persona
        // counts as selected.
        var currentState: EditUserProfilePageState? = null


        viewModel.stateLiveData.observe(viewLifecycleOwner) { data ->
            currentState = data

            // Only the first status under ErrorMessage keys is checked; a null state, a null map
            // or no such entry counts as no error.
            val isHasError = data?.fieldStatus?.filter { it.key is StateMessage.ErrorMessage }?.values?.flatten()?.firstOrNull()?.isInvalid ?: false
            binding.label.setTextColor(AppUtils.resColor(if (isHasError) ColorRes2.error else ColorRes2.defaultText))
            personaBindings.forEach { (itemBinding,_) ->
                itemBinding.card.setStrokeColor(
                    AppUtils.resColor(
                        if (isHasError) ColorRes2.error else android.R.color.transparent
                    )
                )
            }
        }

        viewModel.getPersonasLiveData().observe(viewLifecycleOwner) { personas ->
            val title = AppUtils.resString(StringIds.onboarding_persona_page_title).uppercase()
            binding.label.text = title
            personas ?: return@observe
            personaBindings = personas.mapIndexed { index, persona ->
                val itemBinding = SelectableItemBinding.inflate(inflater, binding.layout, true)
                val isSelected = persona.id == currentState?.userProfile?.persona

                itemBinding.iconSecond.setImageDrawable(
                    if (isSelected) persona.icon else persona.iconInactive
                )
                itemBinding.subtitleText.text = persona.title
                itemBinding.titleText.text = persona.description
                // The first persona starts with its description shown and the collapse icon, which
                // matches the visible branch of toggleDescription.
                if (index == 0) {
                    itemBinding.titleText.showView()
                    itemBinding.iconFirst.setImageResource(ResourceIdsMany.collapseIcon)
                }
                itemBinding.iconFirst.setOnClickListener {
                    toggleDescription(itemBinding, it)
                }
                itemBinding
            }.zip(personas)

            // Card and check box share one handler. It sets every item to unchecked with an
            // inactive icon, sends the event, then checks the tapped item only if currentState
            // already names its persona.
            personaBindings.forEach { (itemBinding, persona) ->
                val clickListener: (View) -> Unit = {
                    personaBindings.forEach { (binding, persona) ->
                        binding.checkBox.isChecked = false
                        binding.iconSecond.setImageDrawable(
                            persona.iconInactive
                        )
                    }
                    viewModel.handleEvent(ProfileEvent.PersonaClicked(persona.id))
                    val isSelected = persona.id == currentState?.userProfile?.persona

                    itemBinding.checkBox.isChecked = isSelected
                    itemBinding.iconSecond.setImageDrawable(
                        if (isSelected) persona.icon else persona.iconInactive
                    )
                }
                itemBinding.checkBox.isChecked = persona.id == currentState?.userProfile?.persona
                itemBinding.card.setOnClickListener(clickListener)
                itemBinding.checkBox.setOnClickListener(clickListener)
            }
        }

        return binding.root
    }

    /**
     * Branches on the description's current visibility: a visible one is hidden and gets the
     * expand icon, otherwise it is expanded and gets the collapse icon.
     */
    private fun toggleDescription(itemBinding: SelectableItemBinding, view: View) {
        if (itemBinding.titleText.visibility == View.VISIBLE) {
            AppUtils.hideView(itemBinding.titleText)
            itemBinding.iconFirst.setImageResource(ResourceIdsMany.expandIcon)
        } else {
            AppUtils.expandView(itemBinding.titleText)
            itemBinding.iconFirst.setImageResource(ResourceIdsMany.collapseIcon)
        }
    }
}
