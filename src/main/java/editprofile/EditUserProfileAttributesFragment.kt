/*
 * Shows the profile-attributes editing page as a Compose screen hosted in a fragment. onCreateView
 * supplies an empty full-size ComposeView, and onViewCreated fills it with content that observes
 * one activity-scoped and one fragment-scoped view model. The page state, the question list and
 * the user answers are mapped into the content's parameters. Every answer click, text update and
 * clear is sent back to the activity-scoped view model's handleEvent.
 */
package editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.compose.applyTheme
import app.profile.editor.ProfileField
import app.profile.editor.StateMessage
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel
import de.elmenex.messeapp.core.presentation.profile.pages.EditUserProfileAttributesViewModel

internal class EditUserProfileAttributesFragment : InjectableEditUserProfileAttributesFragment() {

	//region viewmodels
	private val profileViewModel: EditUserProfileViewModel by activityViewModels()
	/**
	 * The profile view model is shared with the hosting activity, so edits outlive this fragment;
	 * the attributes view model lives only as long as this fragment.
	 */
	private val attributesViewModel: EditUserProfileAttributesViewModel by viewModels()
	//endregion

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)

		// Without an attached context no view is built, so onViewCreated is not called.
		val context = this.context ?: return null
		return ComposeView(context).apply {
			layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		(view as? ComposeView)?.apply {
			// Disposes the composition when the view's lifecycle owner is destroyed, so it does
			// not outlive the view while the fragment sits on the back stack.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

			setContent {
				applyTheme {
					val pageStateLive by profileViewModel.stateLiveData.observeAsState()
					val attributesWrapperLive by attributesViewModel.observeAttributes().observeAsState()
					val userAnswersLive by profileViewModel.getUserAnswersLiveData().observeAsState()

					// first user-questions field entry among the info messages of the field status
					val selectedFieldMatchLive = remember(pageStateLive?.fieldStatus) {
						// The result is null when there is no page state or no matching entry,
						// which leaves errorAttributeIds null.
						derivedStateOf {
							pageStateLive?.fieldStatus
								?.filterKeys { it is StateMessage.InfoMessage }
								?.values?.flatten()
								?.find { it.field is ProfileField.UserQuestionsField }
						}
					}

					// allCustomAttributes joins the saved answers that have a value with the live
					// user answers without removing duplicates, so 2 saved and 3 live answers give
					// 5 entries.
					EditUserProfileAttributesContent(
						selectedAttributeIds = (pageStateLive?.userProfile?.answers?.map { it.userAnswerOptionId } ?: emptyList()) as List<String>,
						selectedCustomAttributes = pageStateLive?.userProfile?.answers?.filter { it.value != null } ?: emptyList(),
						allCustomAttributes = (pageStateLive?.userProfile?.answers?.filter { it.value != null } ?: emptyList()) + (userAnswersLive ?: emptyList()),
						questions = attributesWrapperLive ?: emptyList(),
						errorAttributeIds = selectedFieldMatchLive.value?.invalidQuestionIds,
						scrollToError = pageStateLive?.savePressed,
						onClickAnswerOption = { profileViewModel.handleEvent(it) },
						onUpdated = { profileViewModel.handleEvent(it) },
						onClearText = { profileViewModel.handleEvent(it) }
					)
				}
			}
		}
	}

	companion object {
		fun create(): EditUserProfileAttributesFragment {
			return EditUserProfileAttributesFragment()
		}
	}
}
