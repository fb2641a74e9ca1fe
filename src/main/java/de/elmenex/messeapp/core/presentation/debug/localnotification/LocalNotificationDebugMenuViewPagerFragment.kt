/*
 * Debug screen that shows local-notification pages as swipeable tabs. onCreateView makes the pager
 * adapter and inflates the layout. onViewCreated attaches the adapter, links the tabs to the pager
 * and logs page changes. onDestroyView drops the binding so the view is not held after it is
 * destroyed.
 */
package de.elmenex.messeapp.core.presentation.debug.localnotification

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.debug.HiltFragmentBase
import app.debug.LocalNotificationPagerAdapter

class LocalNotificationDebugMenuViewPagerFragment : HiltFragmentBase() {
    override fun getTitle2() = "LBM Debug"

    /**
     * Scoped to the host activity, so it outlives this fragment and is shared with that activity's
     * other fragments.
     */
    private val viewModel: LocalNotificationDebugMenuViewModel by activityViewModels()

    private lateinit var adapter: LocalNotificationPagerAdapter

    private var binding: PagerTabsBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Created again on every onCreateView, with this fragment passed as the adapter's owner.
        adapter = LocalNotificationPagerAdapter(this@LocalNotificationDebugMenuViewPagerFragment)

        binding = PagerTabsBinding.inflate(inflater, container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.viewPager.adapter = adapter
        // Each tab's title is the PageType entry at the same position, so the pages must be in the
        // same order as PageType's values.
        TabLayoutMediator(
            requireBinding.tabLayout,
            requireBinding.viewPager
        ) { tab, position ->
            tab.text = LocalNotificationPagerAdapter.PageType.values()[position].title
        }.attach()
        requireBinding.tabLayout.isVisible = true
        requireBinding.viewPager.isUserInputEnabled = true

        // Only logs the selected index and does not change state.
        requireBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.i("LocalNotificationDebugMenuFragment", "Page selected: $position")
            }
        })
    }

    companion object
}
