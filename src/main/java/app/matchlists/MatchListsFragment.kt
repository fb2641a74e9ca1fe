/*
 * Shows the matchmaking contact lists as tabbed pages and lets the user share a file from the
 * options menu. The tab order comes from sorting every ContactStatus by its index. loadPageItems
 * turns each tab into a page builder, and indexOfTab maps a status back to a page position for the
 * start page and for findMatchListFor. The banner manager is built in afterViews and then follows
 * the lifecycle: its places are shown in onStart, its timer is cancelled and views cleared in
 * onStop, and it is destroyed in onDestroyView. The share action fetches a file in a coroutine,
 * grants read access to it and hands it to a chooser whose result is logged.
 */
package app.matchlists

import app.action.PageItem
import app.action.PageItemBuilder
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import app.match.backend.BackendHelper
import app.match.backend.MatchRepository.MatchItemCategory
import sponsor.banner.BannerManager
import app.conversations.ConversationListFragmentBuilder
import app.ui.binding.ImageBarBinding
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import kotlinx.coroutines.launch
import app.matches.MatchItemBuilder
import app.matches.MatchItemsListPageItem
import app.model.Label
import app.networking.ContactStatus
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import org.greenrobot.eventbus.EventBus
import app.text.hideView
import app.text.showView
import de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment

@EFragment(resName = "fragment_match_lists")
open class MatchListsFragment : ViewPagerFragment(3) {

    /**
     * Status whose tab opens first; when null, currentPosition falls back to page 0.
     */
    @FragmentArg
    @JvmField
    var listType: ContactStatus? = null

    /**
     * Assigned in afterViews, so onStart, onStop and onDestroyView depend on afterViews having run
     * first, since reading an unset lateinit throws.
     */
    private lateinit var bannerHelper: BannerManager
    /**
     * Bound to the fragment's root view in afterViews; the share handler uses it to show and hide
     * the bar's included layout while the file is fetched.
     */
    private lateinit var binding: ImageBarBinding
    override val viewPagerResId = de.elmenex.messeapp.core.ViewIds.match_lists_title
    override val tabLayoutId: Int = de.elmenex.messeapp.core.ViewIds.match_lists_menu

    // 0 when the chat tab is available, 1 otherwise
    override val tabMode: Int? = if (AppHolder.database.settings.isChatEnabled) 0 else 1
    override val isOptionsMenuEnabled: Boolean = true
    override fun getTitleResId(): Int
        = de.elmenex.messeapp.core.StringIds.match_lists_default_title

    /**
     * Every ContactStatus in ascending index order, including CHAT even when chat is off;
     * onPageSelected reads this list by page position.
     */
    private val tabs = ContactStatus.values().sortedWith(IndexComparator())

    /**
     * Registered when the fragment is constructed, as the activity result API requires
     * registration before the fragment is created. When the chooser returns, it logs a share event
     * under the authority of the returned data URI, or "unknown" when the result carries none.
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val authority = result.data?.data?.authority ?: "unknown"
            val contentType = AnalyticsTracker.ContentType.SHARE.toString()
            AnalyticsTracker.getInstance()
                .logActionEvent(
                    authority,
                    "shareContactsCSV",
                    contentType
                )
        }

    /**
     * Builds one page per tab in sorted order. Each of the three match statuses gets a match list
     * builder for its category, and only RELEVANT is highlighted. CHAT adds a conversation list
     * only when chat is enabled, so there are four pages or three.
     */
    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>> {
        val items = mutableListOf<PageItemBuilder<*, out PageItem>>()
        for (tab in tabs) {
            when (tab) {
                ContactStatus.RELEVANT ->
                    items.add(
                        pageManager.matchItemBuilder
                            .setConnectionType(MatchItemCategory.RELEVANT)
                            .setHighlighted(true)
                            .setTitle(de.elmenex.messeapp.core.StringIds.match_list_title_relevant)
                    )

                ContactStatus.REQUESTED ->
                    items.add(
                        pageManager.matchItemBuilder
                            .setConnectionType(MatchItemCategory.REQUESTED)
                            .setTitle(de.elmenex.messeapp.core.StringIds.match_list_title_requested)
                    )

                ContactStatus.CONNECTED ->
                    items.add(
                        pageManager.matchItemBuilder
                            .setConnectionType(MatchItemCategory.CONNECTED)
                            .setTitle(de.elmenex.messeapp.core.StringIds.match_list_title_connected)
                    )

                ContactStatus.CHAT -> if (AppHolder.database.settings.isChatEnabled) {
                    items.add(
                        pageManager.conversationListFragmentBuilder
                            .setParentFragmentTag(tag)
                            .setTitle(de.elmenex.messeapp.core.StringIds.btn_chats)
                    )
                }
            }
        }
        return items
    }

    /**
     * Finds the page position by checking the pages that were actually built, and falls back to 0
     * when a status has no page. For example, if the pages are RELEVANT, REQUESTED and CONNECTED
     * in that order, CONNECTED yields 2, and CHAT, having no page, yields 0.
     */
    private fun indexOfTab(type: ContactStatus): Int =
        when (type) {
            ContactStatus.CHAT -> {
                val id = pageItems.indexOfFirst { it is ConversationListFragmentBuilder }
                if (id < 0) 0 else id
            }

            else -> {
                // Pages that aren't match lists map to null and never match, because every status
                // other than CHAT converts to a non-null category.
                val id = pageItems.map { it as? MatchItemBuilder }.indexOfFirst { it?.getConnectionType() == type.toConnectionType() }
                if (id < 0) 0 else id
            }
        }

    /**
     * CHAT has no match category and so maps to null; indexOfTab handles CHAT separately and never
     * calls this for it.
     */
    private fun ContactStatus.toConnectionType() =
        when (this) {
            ContactStatus.RELEVANT -> MatchItemCategory.RELEVANT
            ContactStatus.REQUESTED -> MatchItemCategory.REQUESTED
            ContactStatus.CHAT -> null
            ContactStatus.CONNECTED -> MatchItemCategory.CONNECTED
        }

    /**
     * Inverse of toConnectionType for the three match categories.
     */
    private fun MatchItemCategory.toTabType() =
        when (this) {
            MatchItemCategory.RELEVANT -> ContactStatus.RELEVANT
            MatchItemCategory.REQUESTED -> ContactStatus.REQUESTED
            MatchItemCategory.CONNECTED -> ContactStatus.CONNECTED
        }

    override val currentPosition get() = listType?.let { indexOfTab(it) } ?: 0

    /**
     * Returns null when the page at the resolved position isn't a match list page, for example
     * when the category has no page and the fallback position 0 holds some other kind of page.
     */
    fun findMatchListFor(matchConnectionType: MatchItemCategory): MatchItemsListPageItem? =
        getPageItem(indexOfTab(matchConnectionType.toTabType())) as? MatchItemsListPageItem

    override fun afterViews() {
        super.afterViews()
        // Two banner places are created: a splash place that is shown at once, and a timed tab bar
        // place that is bound to the bar image.
        val bannerHandler = AppHolder.database.cyriVexProvider
        val splashscreenPlace = bannerHandler.createSplashBannerPlace("matchmaking_SponsorSplashscreen")
        val cyriVexPlace = bannerHandler.createTimedBannerPlace("matchmaking_SponsorTabBar", "SponsorTabBar")

        bannerHelper =
            BannerManager.createEmptyBinding()
                .setActivity(activity)
                .setBannerHandler(bannerHandler)
                .build()

        bannerHelper.showPlace(splashscreenPlace)

        binding = ImageBarBinding.bind(requireView())
        bannerHelper.bindView(binding.barImage, cyriVexPlace)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // The share entry appears only when sharing is enabled in settings.
        if (AppHolder.database.settings.isShareEnabled) {
            inflater.inflate(MenuRes2.menu_share, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerHelper.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.action_share) {
            // The bar layout stays visible until the coroutine ends, and it is hidden whether or
            // not a file was fetched.
            binding.barInclude.layout.showView()
            launch {
                // When fetchProfileLogo returns null, nothing is shared and the only effect is
                // hiding the layout again.
                BackendHelper.fetchProfileLogo()?.let { savedFile ->
                    val context = AppHolder.database.contextHolder.context
                    // The authority is the package name, a dot, the package name again, then
                    // ".provider"; for a package a.b that gives "a.b.a.b.provider". getUriForFile
                    // needs a FileProvider declared with exactly that authority.
                    val furi =
                        FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.${context.packageName}.provider",
                            savedFile
                        )
                    val shareIntent =
                        Intent(Intent.ACTION_SEND)
                            .apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_STREAM, furi)
                                putExtra(Intent.EXTRA_SUBJECT, AppUtils.resString(StringIds.share_contacts_subject))
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }

                    val shareIntentChooser = Intent.createChooser(shareIntent, AppUtils.resString(StringIds.share_contacts_chooser))

                    // The ResolveInfoFlags overload exists from Android 13 (TIRAMISU); older
                    // versions use the int-flag form.
                    val resInfoList =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            context.packageManager.queryIntentActivities(shareIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
                        } else {
                            @Suppress("DEPRECATION")
                            context.packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        }
                    // Every app that can receive the share gets read access to the file
                    with(resInfoList.iterator()) {
                        forEach {
                            context.grantUriPermission(it.activityInfo.packageName, furi, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    }
                    shareLauncher.launch(shareIntentChooser)
                }
                binding.barInclude.layout.hideView()
            }

            // Returns true at once, and the share continues inside the coroutine.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Posts a Label for each page tag first and for this fragment's own tag last.
        getPageTags().forEach { EventBus.getDefault().post(Label(it)) }
        EventBus.getDefault().post(Label(tag))
    }

    override fun onStart() {
        super.onStart()
        bannerHelper.showAllPlaces()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the timer and clearing the views pairs with showAllPlaces in onStart, so the
        // banners start again each time the fragment becomes visible.
        bannerHelper.cancelTimer()
        bannerHelper.clearViews()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        AppUtils.getPrefs().apply {
            // Stores the name of the status at the selected position in the sorted tabs list under
            // the key lastSelectedNetworkingTab.
            edit().putString("lastSelectedNetworkingTab", tabs[position].name).apply()
        }
    }

    /**
     * Orders statuses by their index field, which sets the order of the tabs.
     */
    class IndexComparator : Comparator<ContactStatus> {
        override fun compare(
            left: ContactStatus,
            right: ContactStatus
        ): Int = compareValues(left.index, right.index)
    }

    companion object
}
