/*
 * Shows a Compose screen for a user's social profile links inside a fragment. onCreateView builds
 * an empty full-size ComposeView, and onViewCreated fills it with content that reads the view
 * model's state LiveData, takes each social field from the user profile and passes them to
 * EditUserProfileSocialsContent. Edits flow back through handleEvent, so the view model holds the
 * only copy of the data.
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
import app.compose.applyTheme
import app.profile.editor.StateMessage
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel

class EditUserProfileSocialsFragment: InjectableEditUserProfileSocialsFragment() {

    /**
     * Scoped to the activity, so this fragment shares one view model instance and its state with
     * the activity's other fragments.
     */
    private val viewModel: EditUserProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When the fragment has no context, no view is created and onViewCreated is not reached.
        val context = context ?: return null
        return ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a ComposeView gets content; any other view type is left untouched.
        when (view) {
            is ComposeView -> {
                // Ties disposal of the composition to the fragment's view lifecycle, so it is
                // cleared when the view is destroyed rather than when the fragment is.
                view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                view.setContent {
                    applyTheme {
                        // The value is null until the LiveData first emits, so every field read
                        // below may be null.
                        val state = viewModel.stateLiveData.observeAsState()
                        val fieldStatus = state.value?.fieldStatus
                        val facebookState = state.value?.userProfile?.facebook
                        val twitterState = state.value?.userProfile?.twitter
                        val instagramState = state.value?.userProfile?.instagram
                        val xingState = state.value?.userProfile?.xing
                        val linkedInState = state.value?.userProfile?.linkedin
                        val youTubeState = state.value?.userProfile?.youtube
                        val pinterestState = state.value?.userProfile?.pinterest
                        val tikTokState = state.value?.userProfile?.tiktok
                        // Keeps only ProgressMessage keys and joins their lists, e.g. two such
                        // keys with two entries each give four items; null status gives an empty
                        // list. Recomputed when fieldStatus changes.
                        val errorState by remember(fieldStatus) {
                            derivedStateOf {
                                state.value?.fieldStatus?.filterKeys { it is StateMessage.ProgressMessage }
                                    ?.values
                                    ?.flatten()
                                    ?: emptyList()
                            }
                        }

                        EditUserProfileSocialsContent(
                            facebook = facebookState,
                            twitter = twitterState,
                            instagram = instagramState,
                            xing = xingState,
                            linkedin = linkedInState,
                            youtube = youTubeState,
                            pinterest = pinterestState,
                            tiktok = tikTokState,
                            fields = errorState,
                            onUpdated = { viewModel.handleEvent(it) }
                        )
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(): EditUserProfileSocialsFragment {
            return EditUserProfileSocialsFragment()
        }
    }
}
