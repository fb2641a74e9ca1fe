/*
 * Turns the state of a ChatViewModel, held in the parent fragment's ViewModelStore, into chat rows
 * for a registered callback. setMessageListener stores the callback and starts one observer bound
 * to the view lifecycle. For each state that is not loading, messages are split into own and other
 * items by user id and interleaved with date headers. The rows are then passed on with a flag
 * telling whether more pages exist. sendEvent forwards actions to the same view model, and
 * onViewCreated restarts observation with the stored callback after the view is recreated.
 */
package app.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.match.backend.UserProfileStore
import app.text.isSameDay
import app.text.isToday
import app.ui.binding.RecyclerListBinding
import chat.ChatAction
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import de.elmenex.messeapp.core.presentation.chat.chatpage.ChatViewModel
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import java.util.Date
import java.util.SortedSet
import javax.inject.Inject
import org.androidannotations.annotations.EFragment

@EFragment(resName = "fragment_recyclerview")
open class MessageListFragment : GeneratedComponentFragment<ChatItem>() {

    companion object

    @Inject
    lateinit var userProfileHelper: UserProfileStore

    private var observing = false
    private var messageListener: ((List<ChatItem>, Boolean) -> Unit)? = null

    /**
     * requireParentFragment throws if this fragment has no parent; the lazy is unsynchronized, so
     * it is only read on one thread.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
    /**
     * Scoping to the parent's store shares one ChatViewModel with the parent; the parent's factory
     * and extras are used when it provides them, otherwise this fragment's default factory.
     */
    private val viewModel: ChatViewModel by createViewModelLazy(
        viewModelClass = ChatViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    /**
     * A header follows each day's group and carries that group's date. Example: A(Mon), B(Mon),
     * C(Sun) with no next token gives A, B, header Mon, C, header Sun; the reversed layout then
     * shows header Sun, C, header Mon, B, A from top to bottom.
     */
    private fun toListItems(messages: List<MessageItem>): List<ChatItem> {
        val items = mutableListOf<ChatItem>()

        var lastMessage: MessageItem? = null
        for (message in messages) {

            // date change?
            val lastMessageLocal = lastMessage

            if (lastMessageLocal != null && !message.createdAt.isSameDay(lastMessageLocal.createdAt)) {
                items.add(DateHeaderItem(formatDate(lastMessageLocal.createdAt)))
            }

            items.add(message)
            lastMessage = message
        }

        // add (pseudo) date header before the last item if we reached the final page (top of list)
        if (viewModel.state.value?.nextToken == null && lastMessage != null) {
            items.add(DateHeaderItem(formatDate(lastMessage.createdAt)))
        }

        return items
    }

    private fun toMessageItems(messages: SortedSet<Message>): List<MessageItem> {
        val items = mutableListOf<MessageItem>()

        // With no readable profile, -1 is compared, so only messages whose userId equals -1 count
        // as own.
        val userId = userProfileHelper.readProfile()?.id ?: -1

        for (message in messages) {
            items.add(
                if (message.userId == userId) OwnMessageItem(message.id, message.content, message.createdAt)
                else OtherMessageItem(message.id, message.content, message.createdAt)
            )
        }

        return items
    }

    /**
     * format a localized date: "today" or a long local date
     */
    private fun formatDate(date: Date): String {
        return if (date.isToday()) {
            AppUtils.resString(StringIds.today)
        } else {
            DateUtils.getLongLocalDateFormat().format(date)
        }
    }

    /** send a chat action event to process */
    fun sendEvent(event: ChatAction) {
        viewModel.onEvent(event)
    }

    /** set a listener that will get called with a list of message items when new items are available */
    fun setMessageListener(listener: (List<ChatItem>, Boolean) -> Unit) {
        messageListener = listener

        observeMessages(listener)
    }

    private fun observeMessages(listener: (List<ChatItem>, Boolean) -> Unit) {

        // One observer per view lifecycle; it keeps the listener it started with, even if
        // setMessageListener is called again.
        if (observing) return
        observing = true

        // viewLifecycleOwner throws if no view exists, so setMessageListener must run after the
        // view is created.
        viewModel.state.observe(viewLifecycleOwner) { state ->

            if (state.isLoading) {
                Log.i("MessageList", "loading messages ...")
            }

            val messages = toMessageItems(state.messages)

            if (!state.isLoading) {
                // The second argument is true while the state has a next-page token.
                listener.invoke(toListItems(messages), state.nextToken != null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The observer ends with the view lifecycle, so the flag is cleared to let onViewCreated
        // start a new one.
        observing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores observation for a listener set before the view was recreated.
        messageListener?.let { observeMessages(it) }

        // set chat background
        RecyclerListBinding.bind(view).container.parent.let {
            if (it is ViewGroup) {
                // The chat background goes on the container's parent, and only when that parent is
                // a ViewGroup.
                it.setBackgroundResource(ColorRes2.chatBackground)
            }
        }
    }
}
