/*
 * Shows conversations held by a view model and passes each finished load to one registered
 * listener. setConversationListener stores the listener and observes at once if a view exists;
 * otherwise onViewCreated starts observing. The observing flag allows one observer per view and is
 * cleared in onDestroyView so that a recreated view observes again.
 */
package app.conversations

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import chat.ConversationListEvent
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation
import de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListViewModel
import org.androidannotations.annotations.EFragment

@EFragment(resName = "fragment_recyclerview")
open class ConversationListFragment : ConversationListHiltFragment<Conversation>() {
    private val viewModel by viewModels<ConversationListViewModel>()
    private var observing: Boolean = false
    private var listener: ((List<Conversation>, Boolean) -> Unit)? = null

    override fun onResume() {
        super.onResume()
        // This also fires when a load returned an empty list, so every resume asks for a refresh
        // again until some conversation is present.
        if (!isInitialized()) {
            viewModel.handleEvent(ConversationListEvent.Refresh)
        }
    }

    /** True once conversations have been loaded into the view model's state. */
    private fun isInitialized(): Boolean = viewModel.state.value?.conversations?.isNotEmpty() ?: false

    override fun onDestroyView() {
        super.onDestroyView()
        observing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.let { observeConversations(it) }
    }

    private fun observeConversations(listener: (List<Conversation>, Boolean) -> Unit) {
        // Without this guard, a second setConversationListener call would add another observer on
        // the same view lifecycle.
        if (observing) return
        observing = true

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                Log.i("ConversationList", "loading conversations ...")
            }
            state.flushMessages(requireContext())
            val items = state.conversations.toList()
            // The listener is called only after loading ends; the boolean is true exactly when
            // state.nextToken is non-null.
            if (!state.isLoading) {
                listener(items, state.nextToken != null)
            }
        }
    }

    //region public API

    fun setConversationListener(listener: (List<Conversation>, Boolean) -> Unit) {
        this.listener = listener
        if (viewLifecycleOwnerLiveData.value != null) {
            observeConversations(listener)
        }
    }

    fun onEvent(event: ConversationListEvent) {
        viewModel.handleEvent(event)
    }
    //endregion

    companion object
}
