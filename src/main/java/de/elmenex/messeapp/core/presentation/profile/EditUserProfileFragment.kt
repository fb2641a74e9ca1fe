/*
 * Hosts the profile editor: a pager whose pages come from the shared view model's steps, shown
 * either as swipeable tabs or as a button-driven sequence depending on the DisplayMode argument.
 * Page changes, buttons, the toolbar refresh item and back presses become ProfileEvent calls on
 * the activity-scoped view model. The view model answers through stateLiveData (messages and the
 * loading header) and effectFlow (finishing, the quit dialog and page jumps). The binding is
 * created in onCreateView, used with !! in onViewCreated and cleared in onDestroyView, so it is
 * only valid between those calls.
 */
package de.elmenex.messeapp.core.presentation.profile

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

import app.text.getSerializableCompat
import app.ui.binding.DetailTabsBinding
import app.profile.editor.ProfileEvent
import app.profile.editor.ProfilePageEvent
import app.profile.editor.StateMessage

import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.DrawableIds
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.presentation.profile.ProfilePageItem.DisplayMode
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * Main fragment to edit user profile.
 *
 * Notes:
 * - Mode controlled by [ProfilePageItem.DisplayMode] argument:
 *      `TABS` -> `ViewPager2` with `TabLayout`.
 *      `STREET` -> no swiping, bottom sheet navigation, page title in the action bar.
 *
 */
class EditUserProfileFragment : HiltProfileFragmentBase() {
    @Inject
    internal lateinit var viewModelFactory: EditUserProfileViewModel.AssistedFactory

    @Inject
    internal lateinit var settings: AppSettings

    companion object {
        /**
         * Packs both options into the arguments bundle so they survive fragment recreation; a null
         * displayMode is stored as null and read back as TABS.
         */
        fun newInstance(
            displayMode: DisplayMode?,
            showOnlyInterestsAndUserQuestions: Boolean
        ): EditUserProfileFragment {
            return EditUserProfileFragment().apply {
                arguments = bundleOf(
                    "DisplayMode" to displayMode,
                    "ShowOnlyInterestsAndUserQuestions" to showOnlyInterestsAndUserQuestions
                )
            }
        }
    }

    /**
     * Read once on first use; missing arguments or a missing or null entry fall back to TABS.
     */
    private val displayMode: DisplayMode by lazy {
        arguments.run {
            this?.getSerializableCompat("DisplayMode", DisplayMode::class.java)
                ?: DisplayMode.TABS
        }
    }

    private val showOnlyInterestsAndUserQuestions: Boolean by lazy {
        arguments?.getBoolean("ShowOnlyInterestsAndUserQuestions", false) ?: false
    }

    private var binding: DetailTabsBinding? = null

    /**
     * Scoped to the activity, so fragments of the same activity share this instance; the factory
     * is only used when the activity has no instance yet, so these two arguments only apply for
     * whichever fragment creates it first.
     */
    private val viewModel: EditUserProfileViewModel by activityViewModels(factoryProducer = {
        EditUserProfileViewModel.createFactory(
            viewModelFactory,
            showOnlyInterestsAndUserQuestions,
            displayMode
        )
    })

    /**
     * The step order sets the page order, the tab labels and which index counts as first and last
     * in onPageSelected.
     */
    private val pageTypes: List<StateMessage> by lazy {
        viewModel.steps
    }

    private val pagerAdapter: ProfilePagerAdapter by lazy {
        ProfilePagerAdapter(this, pageTypes)
    }

    /**
     * Binds pager/labels and toolbar based on `displayMode`.
     */
    private fun DetailTabsBinding.configureLayout() {

        when (displayMode) {
            DisplayMode.TABS -> {

            // configure viewpager2 with label layout
                TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = AppUtils.resString(pageTypes[position].kind)
                }.attach()

                // The tab strip is hidden when there is only one page: one step gives GONE, three
                // steps give VISIBLE.
                tabLayout.visibility = if (pagerAdapter.getItemCount() > 1) View.VISIBLE else View.GONE

                // Swiping is allowed here, and the button row in contentLayout is hidden because
                // the tabs take its place.
                viewPager.setUserInputEnabled(true)
                contentLayout.visibility = View.GONE

                pageActivity.findToolbar()
                    .setNavigationIcon(DrawableIds.navigationIcon)


            }

            // Swiping is turned off, so pages change only through the buttons and SelectPage
            // effects; the navigation icon is removed.
            DisplayMode.STREET -> {
                tabLayout.visibility = View.GONE
                viewPager.setUserInputEnabled(false)
                contentLayout.visibility = View.VISIBLE

                pageActivity.findToolbar()
                    .setNavigationIcon(null)
            }
        }

    }

    /**
     * Toolbar actions are only needed for `TABS` mode (e.g. Refresh).
     */
    private fun addToolbarMenu() {
        if (displayMode != DisplayMode.TABS) return
        // Skips registration when no hosting page activity is available.
        val context = pageActivity ?: return
        context.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuRes2.editUserProfile, menu)
            }

            override
            fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                // Only the refresh item is handled; other ids return false so that other menu
                // handlers can take them.
                when (menuItem.itemId) {
                    ViewIds.actionRefresh -> {
                        viewModel.handleEvent(ProfileEvent.Refresh)
                        return true
                    }
                    else -> return false
                }
            }

        })

    }

    /**
     * Turns each one-shot effect from the view model into UI work.
     */
    private fun DetailTabsBinding.dispatchViewEffect(effect: ProfilePageEvent) {
        when (effect) {
            ProfilePageEvent.Refresh.INSTANCE -> {
                pageActivity.finish()
            }
            ProfilePageEvent.Dismiss.INSTANCE -> {
                showQuitDialog()
            }
            is ProfilePageEvent.SelectPage -> {
                // setCurrentItem fires onPageSelected, which sends SelectPage(position) back to
                // the view model.
                viewPager.setCurrentItem(effect.position)
            }
        }
    }

    /**
     * Shows a confirmation dialog before closing the page.
     */
    private fun showQuitDialog() {
        // Does nothing when the fragment is detached; confirming sends ClosePageRequested(true),
        // while cancel only closes the dialog.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(StringIds.quitDialogTitle)
                .setMessage(AppUtils.resString(StringIds.quitDialogMessage))
                .setPositiveButton(StringIds.quitDialogConfirm) { dialog, which ->
                    viewModel.handleEvent(ProfileEvent.ClosePageRequested(true))
                }
                .setNegativeButton(StringIds.cancel) { dialog, which -> }
                .show()
        }
    }

    private fun DetailTabsBinding.observeViewEffect(): Job {
        return lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns; it
            // ends for good when the view lifecycle is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectFlow.collect { dispatchViewEffect(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sets a canceled result up front, so the activity reports cancel unless it is given
        // another result.
        pageActivity.setResult(Activity.RESULT_CANCELED)


        binding = DetailTabsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    /**
     * Routes the action to the view model: TABS asks to close without the confirmation flag, and
     * STREET sends Back. Always returns false.
     */
    override fun hasActionBar(): Boolean {

        when (displayMode) {
            DisplayMode.TABS -> {

                viewModel.handleEvent(ProfileEvent.ClosePageRequested())
            }

            DisplayMode.STREET -> {
                viewModel.handleEvent(ProfileEvent.Back)
            }
        }

        return false

    }

    /**
     * Empty title; in STREET mode the bar title is set per page in onPageSelected instead.
     */
    override fun getTitle2(): String
        = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addToolbarMenu()

        binding!!.apply {

            // The adapter must be set before configureLayout, because TabLayoutMediator.attach
            // needs the pager to have an adapter.
            viewPager.adapter = pagerAdapter
            configureLayout()

            // Each page change is reported to the view model and sets button visibility by
            // position. With 3 steps (lastIndex 2), page 0 shows subtitleView and, only when the
            // offline map setting is on, detailView. Page 1 shows captionView and subtitleView,
            // and page 2 shows captionView and titleView. With a single step, titleView and
            // possibly detailView are shown.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Log.i("EditUserProfileFragment", "Page selected: ${position}")
                    viewModel.handleEvent(ProfileEvent.SelectPage(position))
                    captionView.visibility =
                        if (position <= 0) View.INVISIBLE else View.VISIBLE
                    subtitleView.visibility =
                        if (position >= pageTypes.lastIndex) View.INVISIBLE else View.VISIBLE
                    titleView.visibility =
                        if (position < pageTypes.lastIndex) View.INVISIBLE else View.VISIBLE
                    detailView.visibility =
                        if (position > 0 || !settings.isShowOfflineMap) View.INVISIBLE else View.VISIBLE

                    if (displayMode == DisplayMode.STREET) {
                        setActionBarTitle(AppUtils.resString(pageTypes[position].kind))
                    }
                }
            })

            // forward in VP2
            subtitleView.setOnClickListener {
                // Sends Save and leaves the pager alone here; any page move has to come from a
                // SelectPage effect.
                viewModel.handleEvent(ProfileEvent.Save)
            }

            // back in VP2
            captionView.setOnClickListener {

                // Like Save, this does not touch the pager directly.
                viewModel.handleEvent(ProfileEvent.Back)
            }

            // close
            detailView.setOnClickListener {
                viewModel.handleEvent(ProfileEvent.ClosePageRequested())
            }

            titleView.setOnClickListener {
                // titleView is only visible on the last page.
                viewModel.handleEvent(ProfileEvent.Refresh)
            }

            // Observed with viewLifecycleOwner so updates stop with the view; each state flushes
            // its pending messages and shows the loading header while isLoading is true.
            viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
                state.flushMessages(requireContext())

                headerBinding.layout.visibility =
                    if (state.isLoading) View.VISIBLE else View.GONE
            }

            // The returned Job is not kept, because the coroutine ends on its own when the view
            // lifecycle is destroyed.
            observeViewEffect()
        }

    }


}
