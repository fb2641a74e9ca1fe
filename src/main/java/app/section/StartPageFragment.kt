/*
 * Builds the start page: a logo-and-subtitle card placed in the activity toolbar, plus an options
 * menu for news, notifications, wallet, QR scanner, main menu and permissions. The view model
 * drives two flows. Each unread-count emission invalidates the menu so that onCreateMenu redraws
 * the badge. Each dialog-state emission either shows the permission coordinator, reports a
 * declined consent for an incomplete profile, or opens the options page. A login result from
 * another fragment and onResume also report declined consent. The toolbar elevation and the
 * injected card are changed in onCreateView and restored in onDestroyView.
 */
package app.section

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.channels.StartPageItem
import app.content.RealmUtils
import app.match.backend.UserProfileStore
import app.news.NewsListFragment
import news.NewsItem
import app.hilt.PermissionCoordinatorFragment
import app.realm.applyFilter
import app.text.getToolbarElevation
import app.text.hideView
import app.text.setImageOrHide
import app.text.setToolbarElevation
import app.text.showView
import app.ui.binding.ItemCardBinding
import consentstate.ConsentOutcome
import consentstate.DialogState
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.sections.viewmodel.StartPageViewModel
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.presentation.profile.ProfilePageFactory
import de.elmenex.messeapp.core.tools.AppUtils
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.debug.DebugSettings

class StartPageFragment : HiltFragment(), MenuProvider {

    private val menuId: Int = LayoutIds.startPage
    override val layoutRes = menuId

    /**
     * Set only by onCreateMenu, and only when the notifications page is a NewsListFragment. While
     * it is null, updateNewsIcon counts every news item.
     */
    private var categoryIds: Array<out String>? = null

    /**
     * Prefers the custom subtitle. Otherwise it uses the default resource only when its id is
     * above 0, so an id of 0 gives null and the label stays hidden.
     */
    private val subtitle: CharSequence?
        get() = customSubtitle() ?: defaultSubtitleRes().takeIf { it > 0 }?.let { AppUtils.resString(it) }


    /**
     * Runs from onPrepareMenu and does nothing when the news item is missing or hidden. An empty
     * query result leaves the plain icon, because any() over no items is false.
     */
    private fun updateNewsIcon(menu: Menu) {
        menu.findItem(ViewIds.newsMenuItem)?.takeIf { it.isVisible }?.let { newsItem ->
            val query = activity.realm.where(NewsItem::class.java)
            // Keeps only news whose nested categoryBindings.category.categoryId path matches one
            // of the collected category ids.
            categoryIds?.let { query.applyFilter(RealmUtils.joinWithDots("categoryBindings", "category", "categoryId"), it) }
            val newsItems = query.findAll()

            // the highlighted icon is used as soon as one news item has no scheduled event
            val hasUnpublishedEvents = newsItems.any {
                val event = RealmUtils.findByEntity(activity.getTopicRealm(), it, false)
                event == null || !event.isUpcoming
            }

            newsItem.setIcon(if (hasUnpublishedEvents) CoreIds.newsIconHighlighted else CoreIds.newsIcon)
        }
    }

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var userProfileHelper: UserProfileStore

    @Inject
    lateinit var userProfilePageTypesHelper: ProfilePageFactory

    /**
     * Lazy, so the stored profile is read and checked once, on first access. Later edits to the
     * profile are not seen by this fragment instance. A missing profile is checked as a new empty
     * UserProfile.
     */
    private val isProfileComplete: Boolean by lazy { userProfilePageTypesHelper.isComplete(userProfileHelper.readProfile() ?: UserProfile()) }

    private val viewModel: StartPageViewModel by viewModels()

    /**
     * Uses the view lifecycle scope, so collection stops when the view is destroyed. The value
     * itself is read back in onCreateMenu after the invalidation.
     */
    private fun observeUnreadNotificationCount() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unreadCountState.collect { unreadCount ->
                getActivity()?.invalidateOptionsMenu()
            }
        }
    }

    private fun observeViewEffects() {
        lifecycleScope.launch {
            // Collection runs only while the view is at least RESUMED and restarts on each resume.
            // By then onCreateView has already assigned permissionHelper, which
            // shouldRequestPermission needs.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.pageEventFlow.collect { dialogState ->
                    when (dialogState) {
                        is DialogState.Shown -> {
                            when {
                                // The permission check comes first. The profile check runs only
                                // when no permission rationale is due.
                                shouldRequestPermission() -> {
                                    val fragmentManager = activity.supportFragmentManager

                                    PermissionCoordinatorFragment.show(fragmentManager, appSettings.getPermissionItems())
                                }

                                !isProfileComplete -> viewModel.handleEvent(ConsentOutcome.Declined)
                            }
                        }

                        is DialogState.Hidden -> {
                            // A hidden dialog state always leads to the options page.
                            pageManager.optionsPageItemBuilder.build().open()
                        }
                    }
                }
            }
        }
    }

    private fun onNotificationIconClick(view: View) {
        pageManager.notificationListPageBuilder.build().open()
    }

    private lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    @Inject
    lateinit var isDebugModeEnabled: DebugSettings

    /**
     * True only when the helper reports a rationale for the configured permission items and the
     * stored preference flag is not yet set, which defaults to false.
     */
    private fun shouldRequestPermission(): Boolean {
        val pageAlreadyConfigured = AppUtils.getPrefs().getBoolean("startPagePermissionAlreadyConfigured", false)

        return permissionHelper.shouldShowRationale(activity, appSettings.getPermissionItems()) && !pageAlreadyConfigured
    }

    /**
     * The elevation the toolbar had before this page zeroed it. It is null until onCreateView
     * runs.
     */
    private var toolbarElevation: Float? = null

    /**
     * The card inflated into the shared toolbar. It is kept so onDestroyView can detach it.
     */
    private var toolbarCard: View? = null

    /**
     * Null means no pending login result. True is handled at once in the result listener, and
     * false waits for onResume. Each case resets the value to null only when it sends the declined
     * event.
     */
    var loginRequested: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before any result is delivered. A missing
        // key reads as false.
        setFragmentResultListener("resultListenerForStartPageFragment") { _, bundle ->
            loginRequested = bundle.getBoolean("loginPageRequest")

            if (loginRequested == true && !isProfileComplete) {
                viewModel.handleEvent(ConsentOutcome.Declined)
                loginRequested = null
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuRes2.startPageMenu, menu)

        // With no valid notifications page, the news item is hidden, so updateNewsIcon later skips
        // it.
        if (!pageManager.isValid(appSettings.getNotificationsKey())) {
            menu.findItem(ViewIds.newsMenuItem)?.setVisible(false)
        } else {
            val listener = pageManager.findListener(appSettings.getNotificationsKey())
            categoryIds = (listener as? NewsListFragment)?.categoryIds
        }

        if (!isDebugModeEnabled.isShowPermissions)
            menu.findItem(ViewIds.permissionsMenuItem).setVisible(false)

        val notificationItem = menu.findItem(ViewIds.notificationMenuItem)
        val notificationIconLayout: View? = notificationItem?.actionView
        if (notificationIconLayout == null) {
            Log.w("StartPageFragment", "notificationIconLayout is null")
        }
        notificationIconLayout?.setOnClickListener {
            onNotificationIconClick(it)
        }
        val notificationBadge = notificationIconLayout?.findViewById<TextView>(ViewIds.notificationBadge)

        // Reads the current value rather than collecting it. For example, 3 shows a badge reading
        // "3", while 0 removes the badge from the layout.
        val unreadCount = viewModel.unreadCountState.value
        if (unreadCount != 0) {
            notificationBadge?.visibility = View.VISIBLE
            notificationBadge?.text = unreadCount.toString()
        } else {
            notificationBadge?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val page = super.onCreateView(inflater, container, savedInstanceState)

        val toolbar = activity.toolbar
        // Attaches the card directly to the activity toolbar, not to this fragment's view. That is
        // why it has to be removed by hand.
        val binding = ItemCardBinding.inflate(inflater, toolbar, true)
        toolbarCard = binding.root

        val imageCount: Int? = this.getPage<StartPageItem>()?.getPageCount()

        val titleLogo = binding.image
        setImageOrHide(titleLogo, imageCount)

        val subtitle = subtitle
        if (subtitle.isNullOrEmpty()) {
            binding.label.hideView()
        } else {
            binding.label.showView()
            binding.label.text = subtitle
        }

        observeViewEffects()

        // Saves the previous elevation before zeroing it, so onDestroyView can put it back.
        toolbarElevation = toolbar.getToolbarElevation()
        toolbar.setToolbarElevation(0f)
        toolbar.elevation = 0f

        this.observeUnreadNotificationCount()
        // Must be assigned before the view-effect collector reaches shouldRequestPermission.
        // Otherwise the lateinit access would throw.
        permissionHelper = permissionHelperFactory.create()

        // Reports accepted consent each time the view is created.
        viewModel.handleEvent(ConsentOutcome.Accepted)

        return page
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the card from whatever parent holds it, so a recreated view does not stack a
        // second card in the toolbar.
        toolbarCard?.let { card -> (card.parent as? ViewGroup)?.removeView(card) }
        toolbarCard = null

        // Restores only when an elevation was saved.
        toolbarElevation?.let { elevation ->
            activity.toolbar.apply {
                setToolbarElevation(elevation)
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            ViewIds.newsMenuItem -> {
                val listener = pageManager.findListener(appSettings.getNotificationsKey())

                listener?.open()
            }
            ViewIds.notificationMenuItem -> {
                pageManager.notificationListPageBuilder.build().open()
            }
            ViewIds.ticketWalletMenuItem -> {
                pageManager.walletFragmentBuilder.build().open()
            }
            ViewIds.qrScannerMenuItem -> {
                // When isShowLogo is set, the page from pageItemFactory opens instead of the
                // scanner. The analytics event below is logged in both cases.
                val configNeeded = appSettings.isShowLogo

                if (configNeeded) {
                    pageManager.pageItemFactory.build().open()
                } else {
                    pageManager.qrScannerPageItemBuilder.build().open()
                }

                val analyticsTracker = AnalyticsTracker.getInstance()
                analyticsTracker.logActionEvent("startPage_headerButton", AnalyticsTracker.PageName.QR_CODE_SCANNER.toString(), AnalyticsTracker.ContentType.QR_SCANNER.toString())
            }
            ViewIds.mainMenuItem -> {
                pageManager.optionsPageItemBuilder.build().open()
            }
            ViewIds.permissionsMenuItem -> {
                pageManager.settingsPageItemBuilder.build().open()
            }
        }

        // Returns false for every item, handled or not.
        return false
    }

    override fun onPrepareMenu(menu: Menu) {
        updateNewsIcon(menu)
    }

    override fun onResume() {
        super.onResume()

        // Completes the false-login path that the result listener leaves for later. It runs before
        // the menu is invalidated.
        if (loginRequested == false && !isProfileComplete) {
            viewModel.handleEvent(ConsentOutcome.Declined)
            loginRequested = null
        }

        activity.invalidateOptionsMenu()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written unconditionally on every save.
        outState.putBoolean("isNavigateBack", true)
    }

    companion object {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the menu to the view lifecycle at RESUMED. The items appear only while the page is
        // resumed and are removed when the view is destroyed.
        activity.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
