/*
 * Builds the permissions screen from a scrolling constraint layout inside a list fragment. A tap
 * on the title sends a Closed event to the permission coordinator. Visibility of the link button
 * depends on its string resource.
 */
package app.hilt2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.permission.inject.PermissionCoordinatorViewModel
import app.ui.binding.ConstraintScrollBinding
import de.elmenex.messeapp.core.StringIds
import permission.model.PermissionEvent

class PermissionsFragment : HiltListFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares this one coordinator
     * instance.
     */
    private val viewModel by activityViewModels<PermissionCoordinatorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent's returned view is discarded; only this binding's root is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val binding = ConstraintScrollBinding.inflate(inflater, container, false)
        binding.titleView.setOnClickListener { onShowMoreClicked(it) }

        // Only show the link button when a link text is configured
        binding.btnShowMore.isVisible = hasShowMoreText
        binding.btnShowMore.setOnClickListener { onShowMoreLinkClicked(it) }

        return binding.root
    }

    // Clicks on the link button are deliberately ignored
    private fun onShowMoreLinkClicked(view: View) {

    }

    /**
     * Re-read on each access; an empty resource string hides the button.
     */
    private val hasShowMoreText: Boolean
        get() = getString(StringIds.btn_show_more_link).isNotEmpty()

    private fun onShowMoreClicked(view: View) = viewModel.handleEvent(PermissionEvent.Closed)
}
