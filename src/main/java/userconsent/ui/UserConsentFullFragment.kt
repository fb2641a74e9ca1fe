/*
 * Shows the same consent content as a full page on the Hilt base, which injects members on attach.
 * onCreateView returns an empty ComposeView, and onViewCreated sets its content from the view
 * model's state. It then collects the actions stream while the view lives, calling finish() on
 * Close and showing an error toast on SaveFailed.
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
 * The user consent as a page of its own: lists the consent documents and closes the page once the
 * consents are saved.
 */
class UserConsentFullFragment : HiltUserConsentFullFragment() {

    /**
     * viewModels uses the base's getDefaultViewModelProviderFactory, which wraps the default
     * factory so the view model can receive injected dependencies.
     */
    private val viewModel by viewModels<UserConsentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass view is discarded; only its side effects are kept.
        super.onCreateView(inflater, container, savedInstanceState)
        // context is the base's wrapped context; it is null when the fragment is detached (unless
        // the fix is disabled), and then no view is created.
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
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyTheme {
                    val state by viewModel.state.observeAsState()
                    UserConsentContent(consentState = state, onEvent = viewModel::handleEvent)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { effect ->
                when (effect) {
                    // Ends the page through finish(), where the dialog variant dismisses itself
                    // instead.
                    UserConsentEffect.Close -> finish()
                    UserConsentEffect.SaveFailed -> AppUtils.showToast(StringIds.errorMessage)
                }
            }
        }
    }

    companion object {
        fun newInstance() = UserConsentFullFragment()
    }
}
