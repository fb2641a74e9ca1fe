/*
 * Shows the notification list as Compose content inside an inflated frame binding, backed by a
 * view model scoped to this fragment. onCreateView inflates the binding and then sets its content,
 * and onDestroyView clears it so the view is not held past the view lifecycle.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.compose.notification.NotificationListContent
import app.ui.binding.ComposeFrameBinding
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.notification.viewmodel.NotificationListViewModel
import org.androidannotations.annotations.EFragment
import app.compose.applyTheme

@EFragment(resName = "fragment_notification_list")
open class NotificationListFragment : HiltFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ComposeFrameBinding? = null

    private val viewModel by viewModels<NotificationListViewModel>()

    override fun getTitleResId(): Int =
        StringIds.notificationListTitle

    /**
     * Throws NullPointerException if called while binding is null, that is, outside the view
     * lifecycle.
     */
    private fun requireBinding(): ComposeFrameBinding =
        binding!!

    private fun setupComposeContent() {
        requireBinding().composeView.setContent {
            applyTheme(
                content = {
                    NotificationListContent(viewModel = viewModel)
                },
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = ComposeFrameBinding.inflate(inflater, container, false)
        // Must run after inflation, because setupComposeContent reads the binding.
        setupComposeContent()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
