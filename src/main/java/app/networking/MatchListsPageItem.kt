/*
 * Represents the preserved networking page that shows the match lists, chooses their first tab and
 * shows a bubble count. It is registered on the default EventBus from construction until onFinish,
 * and it reacts to bus events in that time. The fragment opens on the tab given through
 * setInitialTab, or else on the tab saved in preferences. The event handlers work on the live
 * fragment found by fragmentTag. They open the account activation page when the device is reported
 * invalid, and they lower the bubble count when a person is viewed.
 */
package app.networking

import android.util.Log
import androidx.fragment.app.Fragment
import app.action.PageItem
import app.action.PageItemBubbler
import app.fragments.FragmentNavigator
import app.match.backend.BackendHelper
import app.match.backend.MatchRepository
import app.match.backend.UserProfileStore
import app.match.event.Flag
import matchevent.InvalidAppDeviceEvent
import app.match.event.MatchPersonViewedEvent
import app.matchlists.MatchListsFragment
import matchlists.MatchListsFragmentBuilder
import app.model.Label
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MatchListsPageItem @Inject constructor(
    private val fragmentManager: FragmentNavigator,
    private val pageItemBubbler: PageItemBubbler,
    private val userProfileHelper: UserProfileStore,
) : PageItem() {
    private val primaryTitle: String? = null
    private val secondaryTitle: String? = null
    private val allowsNavigationUp = true
    /**
     * A null value means createFragment falls back to the tab saved in preferences.
     */
    private var initialTab: ContactStatus? = null

    private val matchmakingTag: String = AnalyticsTracker.PageName.MATCHMAKING.toString()
    private val listTag: String = AnalyticsTracker.ItemClassification.LIST.toString()
    private val basicTag: String = AnalyticsTracker.ContentType.BASIC.toString()
    /**
     * Limits the activation prompt to once per resume; onResume clears it again.
     */
    private var loginPromptShown = false

    init {
        isPreserved = true
        EventBus.getDefault().register(this)
    }

    override fun getPageName(): String = matchmakingTag

    override fun getItemClassification(): String = listTag

    override fun getContentType(): String = basicTag

    override fun getTrackingPageName(): String? = primaryTitle

    override fun getTrackingId(): String? = secondaryTitle

    override val hasBubble: Boolean get() = allowsNavigationUp

    /**
     * Login is required whenever the profile store reports no match eligibility.
     */
    override fun requiresLogin(): Boolean = !userProfileHelper.isMatchEligible()

    /**
     * Only the four listed names map to a tab, so a stored "CHAT" gives CHAT, while a missing key
     * or any other string gives null.
     */
    private fun loadLastSelectedTab(): ContactStatus? {
        val currentTab = AppUtils.getPrefs().getString("lastSelectedNetworkingTab", null)

        return when (currentTab) {
            ContactStatus.RELEVANT.name -> ContactStatus.RELEVANT
            ContactStatus.REQUESTED.name -> ContactStatus.REQUESTED
            ContactStatus.CHAT.name -> ContactStatus.CHAT
            ContactStatus.CONNECTED.name -> ContactStatus.CONNECTED
            else -> null
        }
    }

    protected override fun createFragment(): Fragment {
        // The initial tab is read only here, so setInitialTab has to be called before the fragment
        // is created to take effect.
        val tabToLoad = initialTab ?: loadLastSelectedTab()

        return MatchListsFragmentBuilder.builder().initialTab(tabToLoad).build()
    }

    override fun computeBubbleCount(): Int {
        // runBlocking holds the calling thread until the fetch returns, and a null result shows no
        // bubble count.
        val openRequests = runBlocking { BackendHelper.fetchServerTimestamps() } ?: return 0

        // Adds both parts of the pair and converts the sum to Int, so 3 and 2 give a count of 5.
        return (openRequests.first + openRequests.second).toInt()
    }

    override fun onFinish() {
        super.onFinish()

        // Unregistering here stops bus events from reaching a finished page.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        loginPromptShown = false
    }

    @Subscribe
    fun onInvalidAppDeviceEvent(e: InvalidAppDeviceEvent) {
        // Acts only while the page is active and no prompt has been shown since the last resume.
        if (isActive && !loginPromptShown) {
            loginPromptShown = true
            Log.d("MatchListsPageItem", "Login needed, opening account activation page")
            AppHolder.database.getPageManager().getAccountActivationPageItemBuilder().build().open()
        }
    }

    @Subscribe
    fun onMatchPersonViewedEvent(e: MatchPersonViewedEvent) {
        // Decrease the pending count on the PageItem by one
        pageItemBubbler.bubblePageItem(this, bubbleCount - 1)

        // Only open requests and connected persons belong to a list; for any other status, no
        // profile is marked as viewed.
        val listCategory = when (e.connectionStatus) {
            MatchConnectionStatus.OPENREQUEST -> MatchRepository.MatchItemCategory.REQUESTED
            MatchConnectionStatus.CONNECTED -> MatchRepository.MatchItemCategory.CONNECTED
            else -> null
        }
        if (listCategory != null) {
            // Find the list where the person might be present and mark the profile as viewed there
            val list = findMatchListsFragment().findMatchListFor(listCategory)
            list?.markProfileViewed(e.personId)
        }
    }

    @Subscribe
    fun onMatchUpdatePersonsResult(e: Flag) {
        // Ignores disabled flags and events that arrive while the page is inactive.
        if (!e.enabled || !isActive) return

        // Posts one Label event for each page tag of the current fragment.
        for (person in findMatchListsFragment().getPageTags()) {
            EventBus.getDefault().post(Label(person))
        }
    }

    /**
     * Throws IllegalStateException when the fragment manager is null, when no fragment has
     * fragmentTag, or when that fragment is another type.
     */
    private fun findMatchListsFragment(): MatchListsFragment {
        val currentFragment = fragmentManager.fragmentManager
            ?.findFragmentByTag(fragmentTag)

        return if (currentFragment is MatchListsFragment) {
            currentFragment
        } else {
            throw IllegalStateException("Fragment for MatchListsPageItem is no instance of MatchListsFragment")
        }
    }

    /**
     * Called by MatchListsPageItemBuilder.build, and it has to happen before the fragment is
     * created.
     */
    fun setInitialTab(initialTab: ContactStatus?) {
        this.initialTab = initialTab
    }

    companion object
}
