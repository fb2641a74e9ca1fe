/*
 * Shows the basic profile details in a Compose screen hosted by a fragment. It reads state from a
 * view model shared with the hosting activity and sends text edits and photo changes back to it as
 * events. onCreateView creates an empty full-size ComposeView, which onViewCreated then fills with
 * content that observes the view model's state. Tapping the profile icon opens the photo picker
 * directly when no logo URL is set; otherwise it first shows a dialog to remove or change the
 * photo.
 */
package editprofile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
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
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel
import de.elmenex.messeapp.core.tools.AppUtils

class EditUserProfileBasicInfoFragment : InjectableEditUserProfileBasicInfoFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its state.
     */
    private val viewModel: EditUserProfileViewModel by activityViewModels()

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is started.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            onLogoPicked(it)
        }

    /**
     * Opens [AlertDialog] where user can decide if he wants to change avatar or remove it
     */
    private fun showLogoOptionsDialog() {
        // If the fragment is detached, the dialog is silently skipped.
        val ctx = context ?: return
        val dialog = AlertDialog.Builder(ctx).apply {
            setTitle(StringIds.match_dialog_photo_title)
            // Item order defines the indices handled in onLogoOptionSelected: 0 removes the photo,
            // 1 opens the picker.
            setItems(
                arrayOf(
                    AppUtils.resString(StringIds.match_dialog_photo_remove),
                    AppUtils.resString(StringIds.match_dialog_photo_change)
                )
            ) { _, which ->
                onLogoOptionSelected(which)
            }
        }
        dialog.create().show()
    }

    private fun onLogoOptionSelected(which: Int) {
        // Any index other than 0 or 1 is ignored.
        when(which) {
            0 -> viewModel.handleEvent(ProfileEvent.ProfileImageDeleted(Unit))
            1 -> pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    private fun onLogoPicked(uri: Uri?) {
        // The picker returns null when the user cancels, so no event is sent.
        uri ?: return
        viewModel.handleEvent(ProfileEvent.ProfileImageUpdated(uri))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns null without a context, in which case no view is created and onViewCreated is
        // not called.
        return context?.let {
            ComposeView(it).also { view ->
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.layoutParams = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? ComposeView)?.apply {
            // Ties the composition to the view's lifecycle, so it is disposed with the view and
            // rebuilt for a recreated one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyTheme {
                    // The value is null until the LiveData first emits, so every field below
                    // starts as null.
                    val state = viewModel.stateLiveData.observeAsState()
                    val userProfile = state.value?.userProfile

                    val status = state.value?.fieldStatus
                    // Keeps only the lists stored under WarningMessage keys and joins them. For
                    // example, {Warning to [a, b], other to [c]} gives [a, b]. A missing
                    // fieldStatus gives an empty list.
                    val contacts by remember(status) {
                        derivedStateOf {
                            state.value
                                ?.fieldStatus
                                ?.filterKeys {
                                    it is StateMessage.WarningMessage
                                }
                                ?.values?.flatten() ?: emptyList()
                        }
                    }

                    EditUserProfileBasicInfoContent(
                        photoUrl = userProfile?.logoUrl,
                        photoHint = userProfile?.email,
                        firstName = userProfile?.firstName,
                        lastName = userProfile?.lastName,
                        position = userProfile?.position,
                        company = userProfile?.company,
                        infoText = userProfile?.infotext,
                        fields = contacts,
                        onProfileIconClicked = {
                            if (userProfile?.logoUrl.isNullOrEmpty()) {
                                // A null or empty logo URL skips the dialog, since there is
                                // nothing to remove.
                                pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                            } else {
                                showLogoOptionsDialog()
                            }
                        },
                        onTextInputUpdated = viewModel::handleEvent
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to be set up.
         */
        fun newInstance(): EditUserProfileBasicInfoFragment = EditUserProfileBasicInfoFragment()
    }
}
