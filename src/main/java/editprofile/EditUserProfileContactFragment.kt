/*
 * Hosts a Compose screen for a user profile's contact and language fields, backed by a view model
 * shared with the host activity. The composition renders the view model's state LiveData and sends
 * every edit back as a ProfileEvent. Two result launchers open item pickers, and their results
 * come back as events too. onCreateView only builds an empty ComposeView, and onViewCreated later
 * fills it with content.
 */
package editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.compose.applyTheme
import app.profile.editor.ProfileEvent
import app.profile.editor.StateMessage
import de.elmenex.messeapp.core.presentation.itempicker.PickItemContract
import de.elmenex.messeapp.core.presentation.itempicker.PickItemRequest
import de.elmenex.messeapp.core.presentation.itempicker.PickItemsContract
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel

class EditUserProfileContactFragment : InjectableEditUserProfileContactFragment() {
    companion object {
        fun create() = EditUserProfileContactFragment()
    }

    /**
     * Scoped to the activity, so this fragment reads and updates the same state as any other
     * fragment using this view model in that activity.
     */
    private val viewModel by activityViewModels<EditUserProfileViewModel>()

    /**
     * Registered as a property initializer so registration happens before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val languagesLauncher = registerForActivityResult(PickItemsContract(), ::onLanguagesPicked)

    private val countryLauncher = registerForActivityResult(PickItemContract(), ::onCountryPicked)

    /**
     * A null result is passed on as a null country code, not dropped like a null languages result.
     */
    private fun onCountryPicked(country: String?) {
        viewModel.handleEvent(ProfileEvent.ContactDataUpdated(countryCode = country))
    }

    private fun onLanguagesPicked(list: List<String>?) {
        // A null list sends no event, so the profile's languages stay as they were.
        list ?: return
        viewModel.handleEvent(ProfileEvent.BasicDataUpdated(languages = list))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null here leaves the fragment without a view, and then onViewCreated is not
        // called.
        val v = context ?: return null
        return ComposeView(v).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? ComposeView)?.apply {
            // Ties disposal to the lifecycle of the fragment's view, so the composition is rebuilt
            // along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                applyTheme {
                    // The value can be null before the LiveData emits, so every read below is
                    // null-tolerant.
                    val state = viewModel.stateLiveData.observeAsState()

                    val userProfile = state.value?.userProfile

                    // success messages of all fields, recomputed only when the field status changes
                    val fieldStatus by remember(state.value?.fieldStatus) {
                        derivedStateOf {
                            state.value?.fieldStatus?.filterKeys { it is StateMessage.SuccessMessage }?.values?.flatten()
                                ?: emptyList()
                        }
                    }

                    // Wrapping the code in a list lets filterNotNull send an empty list when no
                    // country is set, for example countryCode null gives
                    // CountryRequest(emptyList()).
                    val countryList = listOf(userProfile?.countryCode)

                    // Changes made in the content are handed to the view model unchanged through
                    // onUpdated.
                    EditUserProfileContactContent(
                        languageValue = userProfile?.phone,
                        languageNames = userProfile?.languages ?: listOf(),
                        emailValue = userProfile?.address,
                        phoneValue = userProfile?.areaCode,
                        websiteValue = userProfile?.city,
                        countryCode = userProfile?.countryCode,
                        fields = fieldStatus,
                        onLanguagesClicked = {
                            languagesLauncher.launch(PickItemRequest.LanguageRequest(userProfile?.languages))
                        },
                        onCountryClicked = {
                            countryLauncher.launch(PickItemRequest.CountryRequest(countryList.filterNotNull()))
                        },
                        onUpdated = { viewModel.handleEvent(it) }
                    )
                }
            }
        }
    }
}
