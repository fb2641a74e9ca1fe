/*
 * Loads the current user's conversations page by page and publishes them as LiveData state for a
 * list screen. Construction loads the first page, and later Refresh or LoadNextPage events load
 * again with no token or with the stored one. Each result the interactor emits updates the loading
 * flag, the next-page token and the list. The list is a set sorted in reverse order that merges
 * new items with the ones already held. On an error, loading stops and the failed page's token is
 * put back.
 */
package de.elmenex.messeapp.core.presentation.chat.conversationlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.match.backend.UserProfileStore
import chat.ConversationListEvent
import app.conversations.ConversationListState
import conversations.LoadConversationsInteractor
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.message.UniqueTreeSet

class ConversationListViewModel @Inject constructor(
    private val loadConversationsInteractor: LoadConversationsInteractor,
    private val userProfileHelper: UserProfileStore
) : ViewModel() {
    private val _state: MutableLiveData<ConversationListState> = MutableLiveData(
        ConversationListState()
    )

    /**
     * Called once per member check inside the filter, so the profile id is read again each time
     * rather than cached.
     */
    private fun currentUserId(): String {
        return userProfileHelper.requireProfile().requireId
    }

    val state: LiveData<ConversationListState>
        get() = _state

    init {
        loadInitialPage()
    }

    fun handleEvent(event: ConversationListEvent) {
        when (event) {
            ConversationListEvent.Refresh -> loadInitialPage()
            ConversationListEvent.LoadNextPage -> loadNextPage()
        }
    }

    /**
     * Each call starts its own collection in viewModelScope, which ends when the ViewModel is
     * cleared; no earlier collection is stopped here.
     */
    private fun executeLoading(nextToken: String?) {
        loadConversationsInteractor.execute(currentUserId(), nextToken).onEach { res ->
            val stateValue = _state.value ?: return@onEach
            stateValue.handleDataStateDialog(res.message)

            // keep only conversations that have a member other than the current user
            val conversations = res.data?.items?.filter { conv ->
                conv.members.any {it.id != currentUserId()}
            }
            // nextToken takes the emission's token and becomes null when res.data is null, so a
            // later LoadNextPage then passes null and asks for the first page again.
            _state.value = stateValue.copy(
                isLoading = res.isLoading,
                nextToken = res.data?.nextToken,
                conversations = stateValue.conversations.merge(conversations),
            )
        }.catch {
            val stateValue = _state.value ?: return@catch
            stateValue.queue.clear()
            stateValue.appendDialogState()

            // A copy with loading reset and the failed page's token back, so observers show the
            // failure dialog, the failed load ends and the list can ask for that page again.
            _state.value = stateValue.copy(isLoading = false, nextToken = nextToken)
        }.launchIn(viewModelScope)
    }

    private fun loadInitialPage() {
        executeLoading(null)
    }

    /**
     * Builds a new reverse-ordered set from the existing items plus the new ones, so the copied
     * state gets its own instance; a null list leaves just the old items.
     */
    private fun UniqueTreeSet<Conversation>.merge(new: List<Conversation>?): UniqueTreeSet<Conversation> {
        val tree = UniqueTreeSet<Conversation>(reverseOrder())
        tree.addAll(this)
        new?.let { tree.addAllUnique(it) }
        return tree
    }

    private fun loadNextPage() {
        // With no state value nothing loads.
        val stateValue = _state.value ?: return
        executeLoading(stateValue.nextToken)
    }
}
