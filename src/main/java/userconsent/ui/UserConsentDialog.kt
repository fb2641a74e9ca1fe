/*
 * Shows the consent screen as a dialog inside a ComposeView. The view model's state LiveData
 * drives the content, and user events go back through handleEvent. While the view lives, the view
 * model's actions stream is collected: Close dismisses the dialog and SaveFailed shows an error
 * toast. show() adds a fresh dialog under one fixed tag.
 */
package userconsent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.compose.applyTheme
import app.userconsent.ui.UserConsentContent
import consentui.UserConsentEffect
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.feature.userconsent.UserConsentViewModel
import de.elmenex.messeapp.core.tools.AppUtils
import kotlinx.coroutines.launch

/**
 * The user consent over the current screen, for when the consent page ends without a home page;
 * dismissed once the consents are saved.
 */
class UserConsentDialog : DialogFragment() {

    /**
     * Scoped to this dialog, so it survives configuration changes but each new dialog gets its
     * own.
     */
    private val viewModel by viewModels<UserConsentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyTheme {
                    // observeAsState starts as null until the LiveData emits, so the content
                    // receives a null state first.
                    val state by viewModel.state.observeAsState()
                    UserConsentContent(consentState = state, onEvent = viewModel::handleEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle: it stops when the view is destroyed, so
        // dismiss is never called for a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { effect ->
                when (effect) {
                    UserConsentEffect.Close -> dismiss()
                    UserConsentEffect.SaveFailed -> AppUtils.showToast(StringIds.errorMessage)
                }
            }
        }
    }

    companion object {
        private const val TAG = "UserConsentDialog"

        /**
         * Every call creates a new dialog, so two calls show two dialogs under the same tag.
         */
        fun show(fragmentManager: FragmentManager) {
            UserConsentDialog().show(fragmentManager, TAG)
        }
    }
}
