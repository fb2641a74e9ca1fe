package app.tabs

import android.view.View
import app.list.fragment.ListItem
import sponsor.banner.BannerManager
import com.google.android.material.tabs.TabLayout
import app.ui.binding.FabPagerBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg

/**
 * Three-tab pager of calendar entries split by participation status; tab order comes from
 * loadPageItems.
 */
@EFragment(resName = "fragment_calendarentry_viewpager")
open class CalendarEntryFragment : BaseHiltPagerFragment(3) {

    @JvmField
    @FragmentArg
    var initialTab: RequestStatus? = null

    override fun getTitleResId(): Int = StringIds.calendarEntriesTitle

    /**
     * The names are misleading: this is the view pager id, returned by viewPagerResId.
     */
    private val emptyTextRes = ViewIds.calendarEntryViewPager
    /**
     * The names are misleading: this is the tab layout id, returned by tabLayoutId.
     */
    private val emptyImageRes = ViewIds.calendarEntryTabLayout

    override val tabMode = TabLayout.MODE_FIXED

    private val showHeader = false

    override val isOptionsMenuEnabled: Boolean
        get() = showHeader

    override val tabLayoutId: Int
        get() = emptyImageRes

    override val viewPagerResId: Int
        get() = emptyTextRes

    /**
     * With no initialTab, or a status that matches no tab, the pager opens on the first tab.
     */
    override val currentPosition: Int
        get() = initialTab?.let { findTabIndex(it) } ?: 0

    private lateinit var bannerHelper: BannerManager

    private fun onSponsorClick(view: View?) {
        pageManager.sponsorPage().build().navigate()
    }

    /**
     * Items that are not ListItem map to null and never match; a miss gives 0, not -1.
     */
    private fun findTabIndex(state: RequestStatus): Int {
        return pageItemList
            .map { it as? ListItem }
            .indexOfFirst { it?.status == state.participationStatus }
            .takeIf { it >= 0 }
            ?: 0
    }

    /**
     * The when is exhaustive without an else, so a new RequestStatus value fails to compile until
     * it is mapped here.
     */
    private val RequestStatus.participationStatus: CalendarEntryParticipationStatus
        get() {
            return when (this) {
                RequestStatus.ACCEPTED -> CalendarEntryParticipationStatus.ACCEPTED
                RequestStatus.REQUESTED -> CalendarEntryParticipationStatus.REQUESTED
                RequestStatus.DECLINED -> CalendarEntryParticipationStatus.DECLINED
            }
        }

    override suspend fun loadPageItems(): List<ListItem>? {
        // List order sets tab order: accepted, requested, declined. findTabIndex relies on each
        // status appearing once.
        return listOf(
            pageManager
                .calendarEntryListPage()
                .withStatus(CalendarEntryParticipationStatus.ACCEPTED)
                .withTitle(StringIds.calendarEntriesAccepted)
                .withTag(tag),
            pageManager
                .calendarEntryListPage()
                .withStatus(CalendarEntryParticipationStatus.REQUESTED)
                .withTitle(StringIds.calendarEntriesRequested)
                .withTag(tag),
            pageManager
                .calendarEntryListPage()
                .withStatus(CalendarEntryParticipationStatus.DECLINED)
                .withTitle(StringIds.calendarEntriesDeclined)
                .withTag(tag)
        )
    }

    override fun afterViews() {
        super.afterViews()
        val sponsorHelper = AppHolder
            .instance()
            .bannerHandler()
        val splashScreen = sponsorHelper.splashBanner("appointments_SponsorSplashscreen")
        val tabBar = sponsorHelper.tabBarBanner(
            "appointments_SponsorTabBar",
            "SponsorTabBar"
        )
        // bannerHelper is created here, so onStart, onStop and onDestroyView assume afterViews
        // already ran; otherwise the lateinit throws.
        bannerHelper = BannerManager
            .newInstance()
            .withActivity(baseActivity)
            .withBannerHandler(sponsorHelper)
            .build()
        bannerHelper.showSplash(splashScreen)
        // requireView throws if the view is not created yet, unlike the null-tolerant view access
        // below.
        val binding = FabPagerBinding.bind(requireView())
        bannerHelper.showTabBar(binding.cyriVexContainer, tabBar)
        view?.let { oView -> FabPagerBinding.bind(oView).sponsorButton.setOnClickListener { onSponsorClick(it) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerHelper.destroy()
    }

    override fun onStart() {
        super.onStart()
        bannerHelper.start()
    }

    override fun onStop() {
        super.onStop()
        // Stop is followed by reset so the next onStart begins from a fresh banner state.
        bannerHelper.stop()
        bannerHelper.reset()
    }
}
