/*
 * Opens a ChatFragment as a page: callers set a conversation or opponent id, and createFragment
 * copies both into the page arguments under the keys the fragment reads in onCreate. The page
 * requires login and targets HomeAsUpActivity_ unless targetActivity is reassigned. For analytics
 * it reports fixed chat values plus the header title and subtitle.
 */
package chat

import app.action.PageItem
import androidx.fragment.app.Fragment
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import javax.inject.Inject

/**
 * Page that opens a [ChatFragment] for a conversation or an opponent.
 */
class ChatPageConfig @Inject constructor() : PageItem() {

    private var headerTitle: String? = null

    private var headerSubtitle: String? = null

    private var conversationId: String? = null

    private var opponentId: String? = null

    private var activityClass: Class<out BaseDrawerActivity>? = null

    /**
     * Each of these is turned into a string once per instance from the tracker's enums.
     */
    private val roomType = AnalyticsTracker.PageName.CHAT.toString()

    private val basicRoomType = AnalyticsTracker.ItemClassification.BASIC.toString()

    private val defaultRoomType = AnalyticsTracker.ContentType.CHAT.toString()

    init {
        setRequiresLogin(true)
        activityClass = HomeAsUpActivity_::class.java
    }

    fun setConversationId(conversationId: String?) {
        this.conversationId = conversationId
    }

    override fun getTrackingPageName(): String? = headerTitle

    fun setOpponentId(opponentId: String?) {
        this.opponentId = opponentId
    }

    override fun getTrackingId(): String? = headerSubtitle

    override fun getContentType(): String = defaultRoomType

    override fun getPageName(): String = roomType

    override fun getItemClassification(): String = basicRoomType

    override var targetActivity: Class<out BaseDrawerActivity>? get() = activityClass; set(value) { activityClass = value }

    /**
     * Ids are copied only here, so setters must be called before this; a null id is still put
     * under its key.
     */
    override fun createFragment(): Fragment {

        pageArguments.putString("conversationId", conversationId)
        pageArguments.putString("opponentId", opponentId)

        return ChatFragment()
    }

}
