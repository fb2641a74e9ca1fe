/*
 * Shows the user's conversations as a paged list and binds one row per conversation. Loading is
 * handed to a child ConversationListFragment: observeItems and fetchNextPage each register a
 * callback on it and then send it an event. Each callback stores the batch size and the more-pages
 * flag, which setClickListener later copies into ListInfo. bindItem records the current user's id,
 * and onItemPress and findOtherMember then read it.
 */
package app.conversations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.action.AppComponent
import chat.ConversationListEvent
import app.globalsearch.ListPageFragment
import app.listengine.ListDataManager
import app.listengine.ListInfo
import app.match.backend.UserProfileStore
import androidx.fragment.app.Fragment
import cyrivex.CyriVexProvider
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import app.conversations.ConversationListFragmentBuilder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.view.IconView
import javax.inject.Inject
import java.util.Locale

class ConversationListPage @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider,
    private val userProfileHelper: UserProfileStore,
) : ListPageFragment<Conversation>(pageManager, bannerHandler) {

    /**
     * Assigned in bindItem; being lateinit, reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userProfileId: String

    // region optionals we don't need
    override fun getTrackingPageName(): String? = null
    override fun getTrackingId(): String? = null
    override fun getItemClassification(): String? = null
    override fun getContentType(): String? = null
    override fun getPageName(): String? = null
    override fun getListController(): Nothing?
        = null

    // endregion

    lateinit var parentFragmentTag: String

    /**
     * Both values come from the most recent conversation callback and stay at 0 and false until
     * one arrives.
     */
    private var conversationCount = 0
    private var hasMore = false

    override fun getLayoutId(itemClass: Class<out Conversation>?) = LayoutIds.item_conversation

    override fun close() {}

    override fun init() {}

    /**
     * Looks up the parent by parentFragmentTag in the host activity, then fragmentTag in its child
     * manager; returns null if any step is missing or the result is another type.
     */
    private fun findConverstationListFragment(): ConversationListFragment? {
        return hostActivity
            ?.supportFragmentManager
            ?.findFragmentByTag(parentFragmentTag)
            ?.childFragmentManager
            ?.findFragmentByTag(fragmentTag) as? ConversationListFragment
    }

    // the member of the conversation that is not the current user
    private fun findOtherMember(conversation: Conversation): User =
        conversation.members.first { it.id != userProfileId }

    override fun getEmptyTitle(): String = AppUtils.resString(StringIds.empty_list_conversations)

    /**
     * The built fragment is also stored in listFragment before being returned.
     */
    override fun createFragment(): Fragment {
        val bundle = buildArguments()
        listFragment = de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListFragment.builder().arg(bundle).build()
        return listFragment
    }

    /**
     * Sets no listener; it only copies the pager state into listInfo.
     */
    override fun setClickListener(listInfo: ListInfo) {
        listInfo.apply {
            this.hasMore = this@ConversationListPage.hasMore
            itemCount = conversationCount
        }
    }

    /**
     * If the child fragment cannot be found, nothing is requested and the listener is never
     * called.
     */
    override fun observeItems(listener: ListDataManager.FetchCallback<Conversation>, query: String?) {
        findConverstationListFragment()?.let { fragment ->
            fragment.setConversationListener { conversations, hasNextPage ->
                hasMore = hasNextPage
                // Counts only the batch just delivered, so itemCount reflects the latest
                // callback rather than a running sum.
                conversationCount = conversations.size
                listener.onItemsLoaded(conversations)
            }
            // The listener is registered before Refresh is sent, so the reply to this request
            // reaches this listener and not an earlier one.
            fragment.onEvent(ConversationListEvent.Refresh)
        }
    }

    /**
     * Swaps the callback, then asks the child fragment for its next page.
     */
    override fun fetchNextPage(listener: ListDataManager.FetchCallback<Conversation>, query: String?) {
        // Replaces whatever listener observeItems registered; it does nothing if the child
        // fragment is missing.
        findConverstationListFragment()?.let { fragment ->
            fragment.setConversationListener { conversations, hasNextPage ->
                hasMore = hasNextPage
                conversationCount = conversations.size
                listener.onItemsLoaded(conversations)
            }
            fragment.onEvent(ConversationListEvent.LoadNextPage)
        }
    }

    override fun onItemPress(view: View, item: Conversation) {
        // Titles the chat with the other member's name, which relies on userProfileId having been
        // set by an earlier bindItem.
        pageManager.chatViewModelBuilder
                .setConversationId(item.id)
                .setTitle(findOtherMember(item).name)
                .build()
                .open()
    }

    override fun bindItem(view: View, item: Conversation) {
        // For example, "ada  lovelace" splits into ["ada", "", "lovelace"]; the first and last
        // parts give "AL", while "Ada" alone gives "A".
        fun getInitials(user: User): String {
            // Returns early for an empty or blank name, since first() would throw on an empty string.
            if (user.name.isBlank()) return ""
            val splitName = user.name.trim().split(" ")
            return splitName[0].first().toString().uppercase(Locale.ROOT) + if (splitName.size == 1) "" else
                splitName.last().let { if (it.isBlank()) null else it }?.first()?.toString()?.uppercase(Locale.ROOT) ?: ""
        }
        // With no profile id the row is left unbound, and userProfileId keeps its earlier value.
        val user = userProfileHelper.requireProfile().id ?: return
        userProfileId = user

        // Throws NoSuchElementException if every member has the current user's id.
        val otherUser = findOtherMember(item)

        view.findViewById<TextView>(ViewIds.conversation_name)?.let { view ->
            view.text = otherUser.name
        }
        view.findViewById<TextView>(ViewIds.conversation_last_message)?.let { view ->
            view.text = item.mostRecentMessage
        }
        
        view.findViewById<IconView>(ViewIds.conversation_icon)?.let { view ->
            val initials = getInitials(otherUser)
            view.setIconUrl(otherUser.pictureUrl, initials)
        }
        
        view.findViewById<ImageView>(ViewIds.conversation_image)?.let { view -> }
    }

    companion object
}
