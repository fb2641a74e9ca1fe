/*
 * Shows calendar entries in a fixed-mode tab pager with tabs for accepted, requested and declined
 * participation, in that order. The starting tab comes from the initialTab argument, which is
 * mapped to a participation status and looked up among pageItems. afterViews sets up a
 * BannerManager with a splash place and a timed tab-bar place, and wires the fab. The later
 * lifecycle methods show, pause and destroy those banners.
 */
package app.tabs

import android.view.View
import app.list.fragment.CalendarEntryListPageBuilder
import sponsor.banner.BannerManager
import com.google.android.material.tabs.TabLayout
import app.ui.binding.FabPagerBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg

@EFragment(resName = "fragment_calendarentry_viewpager")
open class CalendarEntryFragment : BaseHiltPagerFragment(3) {

    @JvmField
    @FragmentArg
    var initialTab: RequestStatus? = null

    override fun getTitleResId(): Int = StringIds.calendarEntriesTitle

    /**
     * Despite its name this holds the view pager id, and emptyImageRes holds the tab layout id;
     * both reach the base class through the overrides below.
     */
    private val emptyTextRes = ViewIds.calendarEntryViewPager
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
     * A null initialTab selects tab 0; if pageItems holds the list from loadPageItems, DECLINED
     * resolves to 2.
     */
    override val currentPosition: Int
        get() = initialTab?.let { findTabIndex(it) } ?: 0

    private lateinit var bannerHelper: BannerManager

    /**
     * The clicked view is ignored; each click builds a new page from the edit-calendar-entry
     * builder and opens it.
     */
    private fun onSponsorClick(view: View?) {
        pageManager.editCalendarEntryPageItemBuilder.build().open()
    }

    /**
     * Items that are not a CalendarEntryListPageBuilder become null and never match. With no
     * match, indexOfFirst gives -1, takeIf turns it into null, and tab 0 is used.
     */
    private fun findTabIndex(state: RequestStatus): Int {
        return pageItems
            .map { it as? CalendarEntryListPageBuilder }
            .indexOfFirst { it?.participationStatus == state.participationStatus }
            .takeIf { it >= 0 }
            ?: 0
    }

    /**
     * The when has no else branch, so each new RequestStatus constant needs a case here before the
     * code compiles.
     */
    private val RequestStatus.participationStatus: CalendarEntryParticipationStatus
        get() {
            return when (this) {
                RequestStatus.ACCEPTED -> CalendarEntryParticipationStatus.ACCEPTED
                RequestStatus.REQUESTED -> CalendarEntryParticipationStatus.REQUESTED
                RequestStatus.DECLINED -> CalendarEntryParticipationStatus.DECLINED
            }
        }

    /**
     * Each entry gets its own status, title and this fragment's tag; the list order fixes the tab
     * positions that findTabIndex searches.
     */
    override suspend fun loadPageItems(): List<CalendarEntryListPageBuilder> {
        return listOf(
            pageManager
                .calendarEntryListPageItemBuilder
                .withParticipationStatus(CalendarEntryParticipationStatus.ACCEPTED)
                .setTitle(StringIds.calendarEntriesAccepted)
                .withParentFragmentTag(tag),
            pageManager
                .calendarEntryListPageItemBuilder
                .withParticipationStatus(CalendarEntryParticipationStatus.REQUESTED)
                .setTitle(StringIds.calendarEntriesRequested)
                .withParentFragmentTag(tag),
            pageManager
                .calendarEntryListPageItemBuilder
                .withParticipationStatus(CalendarEntryParticipationStatus.DECLINED)
                .setTitle(StringIds.calendarEntriesDeclined)
                .withParentFragmentTag(tag)
        )
    }

    override fun afterViews() {
        super.afterViews()
        val sponsorHelper = AppHolder
            .database
            .cyriVexProvider
        // The splash place is shown at once, while the timed tab-bar place is bound to the
        // binding's icon view.
        val splashScreen = sponsorHelper.createSplashBannerPlace("appointments_SponsorSplashscreen")
        val tabBar = sponsorHelper.createTimedBannerPlace(
            "appointments_SponsorTabBar",
            "SponsorTabBar"
        )
        // bannerHelper is created here, so onStart, onStop and onDestroyView assume afterViews
        // already ran; otherwise the lateinit throws.
        bannerHelper = BannerManager
            .createEmptyBinding()
            .setActivity(activity)
            .setBannerHandler(sponsorHelper)
            .build()
        bannerHelper.showPlace(splashScreen)
        val binding = FabPagerBinding.bind(requireView())
        bannerHelper.bindView(binding.icon, tabBar)
        view?.let { oView -> FabPagerBinding.bind(oView).fab.setOnClickListener { onSponsorClick(it) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerHelper.destroy()
    }

    override fun onStart() {
        super.onStart()
        // Shows every place again each time the fragment starts, after onStop has cleared the
        // views.
        bannerHelper.showAllPlaces()
    }

    override fun onStop() {
        super.onStop()
        // Stops the timed place and drops the bound views whenever the fragment stops.
        bannerHelper.cancelTimer()
        bannerHelper.clearViews()
    }
}
