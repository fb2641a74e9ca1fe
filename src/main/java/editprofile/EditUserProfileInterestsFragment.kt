/*
 * Shows the profile-interests editing screen as a Compose UI inside a fragment. onCreateView only
 * builds an empty full-size ComposeView, and onViewCreated fills it with themed content. The
 * content combines the shared profile state from the activity-scoped view model with the interest
 * list from the fragment-scoped one. Interest clicks go back to the shared view model as events.
 */
package editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.compose.applyTheme
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel
import de.elmenex.messeapp.core.presentation.profile.pages.EditUserProfileInterestsViewModel
import app.profile.editor.ProfileEvent
import app.profile.editor.ProfileField
import app.profile.editor.StateMessage

internal class EditUserProfileInterestsFragment : InjectableEditUserProfileInterestsFragment() {

    private val interestsViewModel by viewModels<EditUserProfileInterestsViewModel>()
    /**
     * Scoped to the activity, so the profile state it holds is shared with other screens of the
     * same activity.
     */
    private val profileViewModel by activityViewModels<EditUserProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view returned by the superclass is discarded; this fragment's view is always the
        // ComposeView built below.
        super.onCreateView(inflater, container, savedInstanceState)

        // When the fragment has no context, this is null and no view is created.
        val composeView = context?.let {
            val composeView = ComposeView(it)
            composeView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            composeView
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as? ComposeView)?.apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, not just
            // until the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyTheme {
                    EditUserProfileInterestsContent()
                }
            }
        }
    }

    @Composable
    private fun EditUserProfileInterestsContent()  {
        // Both states are null until their LiveData first emits, hence the empty defaults passed
        // below.
        val sharedState by profileViewModel.stateLiveData.observeAsState()
        val items by interestsViewModel.observeInterests().observeAsState()
        // first confirm-message entry that belongs to the interests field
        val field by remember(sharedState?.fieldStatus) {
            derivedStateOf {
                sharedState?.fieldStatus
                    ?.filterKeys { it is StateMessage.ConfirmMessage }
                    ?.values?.flatten()
                    ?.firstOrNull { it.field is ProfileField.InterestsField }
            }
        }

        // For example, MinRequired with minCount 3 gives 3; any other requirement, or no matching
        // field, gives 0.
        val outstandingCount by remember(field) { derivedStateOf {
            when (val requirement = (field?.field as? ProfileField.InterestsField)?.requirement) {
                is ProfileField.MinCountField.MinRequired -> requirement.minCount
                else -> 0
            }
        }}

        // Qualified with the package so it calls the top-level composable, not this private member
        // of the same name.
        editprofile.EditUserProfileInterestsContent(
            interests = items ?: emptyList(),
            selectedInterestIds = sharedState?.userProfile?.interests ?: emptySet(),
            selectedCount = outstandingCount,
            required = field?.isInvalid ?: false,
            onClickInterest = {
                 profileViewModel.handleEvent(ProfileEvent.InterestClicked(it))
            }
        )
    }

    companion object {

        fun create(): EditUserProfileInterestsFragment {
            return EditUserProfileInterestsFragment()
        }
    }
}
