/*
 * Shows a list of permission pages in a tabbed pager that the user cannot swipe, and moves through
 * them as a shared view model signals. The permission items passed in the arguments are mapped by
 * PermissionHelper into page data for PermissionPagerAdapter. onCreateView must create the
 * binding, the helper and the adapter in that order before it sets up the tabs and starts
 * observing. Once no page is left, it reports dismissal to the activity-scoped coordinator view
 * model and posts a fragment result.
 */
package app.hilt

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.permission.PermissionItemFactory as PermissionItemMapper
import app.permission.inject.PermissionCoordinatorViewModel
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.viewmodel.PermissionHandlingViewModel
import app.ui.binding.TabPagerBinding2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permission.adapter.PermissionPagerAdapter
import permission.model.NoOpEvent
import permission.model.PermissionEvent
import permission.model.PermissionFragmentData

@AndroidEntryPoint
class PermissionHandlingFragment : HiltFragment() {

    companion object Factory {
        fun newInstance(permissionTypes: List<PermissionCoordinatorItem>): PermissionHandlingFragment {
            return PermissionHandlingFragment().apply {
                // The key must match the one read back in getFragmentData.
                arguments = bundleOf(
                    "permissions_type_arg" to ArrayList(permissionTypes)
                )
            }
        }
    }

    private val permissionViewModel: PermissionHandlingViewModel by activityViewModels()
    private val coordinatorViewModel: PermissionCoordinatorViewModel by activityViewModels()

    private lateinit var adapter: PermissionPagerAdapter

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    private lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var permissionItemMapper: PermissionItemMapper

    private var _binding: TabPagerBinding2? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = TabPagerBinding2.inflate(inflater, container, false)
        // Must run before setupAdapter, because getFragmentData calls the helper.
        permissionHelper = permissionHelperFactory.create()

        setupAdapter()
        setupTabs()
        observeViewModel()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    private fun getFragmentData(): List<PermissionFragmentData> {
        val args = arguments
        val permissions = args?.run {
            // API 33 and up use the typed overload, and older versions fall back to the deprecated
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("permissions_type_arg", PermissionCoordinatorItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<PermissionCoordinatorItem>("permissions_type_arg")
            }
        }.orEmpty()

        // If the fragment is not attached, this returns an empty list, so the pager has zero
        // pages.
        return permissionHelper.mapToFragmentTypeData(
            context = context ?: return emptyList(),
            permissionTypes = permissions
        ).orEmpty()
    }

    private fun setupAdapter() {
        val data = getFragmentData()
        adapter = PermissionPagerAdapter(
            permissionItemMapper = permissionItemMapper,
            items = data,
            fragment = this,
        )
        binding.pager.adapter = adapter
    }

    private fun setupTabs() {
        // The mediator only links tabs to pages. Its callback sets no titles and just makes each
        // tab unclickable.
        TabLayoutMediator(binding.tabs, binding.pager, ::disableTabClick).attach()
        // Pages change only through setCurrentItem in advanceToNextPermission.
        binding.pager.isUserInputEnabled = false
        // INVISIBLE keeps the tab strip's layout space even when there is a single page.
        binding.tabs.visibility =
            if (hasMultiplePages()) View.VISIBLE else View.INVISIBLE
    }

    private fun observeViewModel() {
        // Collection is paused while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            permissionViewModel.navigationFlow.collect { event ->
                when (event) {
                    is NoOpEvent.Empty -> advanceToNextPermission()
                }
            }
        }
    }

    private fun advanceToNextPermission() {
        val currentItem = binding.pager.currentItem

        // With zero items this check fails, and the loop range below is empty, so nothing happens.
        if (currentItem == adapter.items.size - 1) {
            notifyPermissionsComplete()
            return
        }

        // For example, with 4 items and current page 1, it checks indexes 2 and 3. If both return
        // true, reaching index 3 completes the flow.
        for (index in (binding.pager.currentItem + 1) until adapter.items.size) {
            // Move to the first following page whose check reports false
            if (!adapter.items[index].shouldShowFragment()) {
                binding.pager.setCurrentItem(index, false)
                break
            } else if (index == adapter.items.size - 1) {
                notifyPermissionsComplete()
            }
        }
    }

    private fun notifyPermissionsComplete() {
        // Tells the coordinator the permission flow has ended.
        coordinatorViewModel.handleEvent(PermissionEvent.Dismissed)

        // A listener registered under this key receives loginPageRequest set to false.
        setFragmentResult(
            "resultListenerForPermissionCoordinatorFragment",
            bundleOf("loginPageRequest" to false)
        )
    }

    private fun hasMultiplePages() = adapter.items.size > 1

    private fun disableTabClick(tab: TabLayout.Tab, position: Int) {
        // Taps on a tab do nothing, so only code can change the page.
        tab.view.apply { isClickable = false }
    }

}
