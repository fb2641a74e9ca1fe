/*
 * Drives a chat screen by keeping one ChatViewState in LiveData and rewriting it as copies
 * whenever a flow from one of the four interactors emits. A conversation id, read from saved state
 * or resolved from the opponent id, starts a live subscription and the first page load. Later
 * pages come from user events, and outgoing messages are sent once the id is known. Every flow
 * runs in viewModelScope, and any flow error resets the loading flags.
 */
package de.elmenex.messeapp.core.presentation.chat.chatpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.match.backend.UserProfileStore
import chat.ChatAction
import chat.ChatViewState
import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import interactor.chat.CreateMessageInteractor
import interactor.chat.GetConversationInteractor
import interactor.chat.LoadMessagesInteractor
import interactor.chat.SubscribeInteractor
import java.util.SortedSet
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.message.Event

class ChatViewModel @Inject constructor(
    private val loadMessagesInteractor: LoadMessagesInteractor,
    private val subscribeInteractor: SubscribeInteractor,
    private val createMessageInteractor: CreateMessageInteractor,
    private val getConversationInteractor: GetConversationInteractor,
    private val savedStateHandle: SavedStateHandle,
    private val userProfileHelper: UserProfileStore
) : ViewModel() {
    private var conversationId: String? = null
    private var opponentId: String? = null
    private val stateData = MutableLiveData(ChatViewState())

    val state: LiveData<ChatViewState>
        get() = stateData

    init {
        // The conversation id must be restored first, because the opponent lookup only runs while
        // no conversation id is set.
        onConversationIdChanged(savedStateHandle["conversationId"])
        onOpponentIdChanged(savedStateHandle["opponentId"])
    }

    fun onEvent(event: ChatAction) {
        when (event) {
            ChatAction.Empty -> {
                conversationId?.let {
                    // With no stored nextToken this passes null, which reloads the first page
                    // instead of a following one.
                    loadNextPage(it)
                }
            }
            is ChatAction.CreateMessage -> {
                // Without a conversation yet, fetch it first; the message is sent once it is known
                conversationId?.let {
                    createMessage(getCurrentUserId(), it, event.content)
                } ?: opponentId?.let { id ->
                    getConversation(id, true, event.content)
                }
            }
        }
    }

    private fun createMessage(senderId: String, conversationId: String, content: String) {
        // Each emission sets isRefreshing from the loading flag. A finished emission with null
        // data counts as failed, for example loading false and data null gives isFailed true, and
        // keeps the content in pendingContent.
        createMessageInteractor.execute(senderId, conversationId, content).onEach { resource ->
            val values = stateData.value ?: return@onEach
            values.updateStatus(resource.message)
            val isLoading = resource.isLoading
            val isFailed = !isLoading && resource.data == null
            stateData.value = values.copy(
                isRefreshing = isLoading,
                event = Event(isFailed),
                pendingContent = if (isFailed) content else null
            )
        }.catch {
            clearLoadingFlags()
        }.launchIn(viewModelScope)
    }

    private fun executeLoading(conversationId: String, nextToken: String?) {
        // Items from each page are merged into the existing set rather than replacing it. The
        // state's nextToken is overwritten on every emission, so null data clears it.
        loadMessagesInteractor.execute(conversationId, nextToken).onEach { resource ->
            val values = stateData.value ?: return@onEach
            values.updateStatus(resource.message)
            val data = resource.data
            val messages = addMessages(values.messages, data?.items)
            stateData.value = values.copy(
                isLoading = resource.isLoading,
                nextToken = data?.nextToken,
                messages = messages
            )
        }.catch {
            clearLoadingFlags()
        }.launchIn(viewModelScope)
    }

    private fun getConversation(opponentId: String, showLoading: Boolean, content: String? = null) {
        getConversationInteractor.execute(getCurrentUserId(), opponentId, showLoading).onEach { resource ->
            val values = stateData.value ?: return@onEach
            values.updateStatus(resource.message)
            val conversation = resource.data
            // A non-null id starts the subscription and the first page load.
            onConversationIdChanged(conversation?.id)
            when {
                // Re-entering onEvent now takes the conversationId branch, so the held message
                // gets sent once the conversation exists.
                conversationId != null && content != null -> onEvent(ChatAction.CreateMessage(content))
                // No conversation was found, so only the loading flag is reflected.
                conversationId == null -> {
                    stateData.value = values.copy(isLoading = resource.isLoading)
                }
            }
        }.catch {
            clearLoadingFlags()
        }.launchIn(viewModelScope)
    }

    private fun getCurrentUserId(): String {
        return userProfileHelper.requireProfile().requireId
    }

    private fun loadPage(conversationId: String) {
        executeLoading(conversationId, null)
    }

    private fun addMessage(
        messages: SortedSet<Message>,
        newMessage: Message?
    ): SortedSet<Message> {
        // Copies into a new set ordered in reverse of Message's natural order, so the state gets a
        // fresh collection. A message that compares equal to one already present is not added
        // again.
        val messageSet = messages.toSortedSet(reverseOrder())
        newMessage?.let { messageSet.add(it) }
        return messageSet
    }

    private fun addMessages(
        messages: SortedSet<Message>,
        newMessages: List<Message>?
    ): SortedSet<Message> {
        // Same reverse-ordered copy as addMessage, so a repeated page adds no duplicates of
        // messages that compare equal.
        val messageSet = messages.toSortedSet(reverseOrder())
        newMessages?.let { messageSet.addAll(it) }
        return messageSet
    }

    private fun loadNextPage(conversationId: String) {
        val values = stateData.value ?: return
        executeLoading(conversationId, values.nextToken)
    }

    private fun onConversationIdChanged(conversationId: String?) {
        this.conversationId = conversationId
        conversationId?.let { id ->
            savedStateHandle["conversationId"] = id
            subscribeToConversation(id)
            // A null id only clears the field and starts nothing.
            loadPage(id)
        }
    }

    private fun onOpponentIdChanged(opponentId: String?) {
        this.opponentId = opponentId
        if (opponentId != null && this.conversationId == null) {
            // showLoading is false here, unlike the lookup started by sending a message.
            getConversation(opponentId, false)
        }
    }

    private fun subscribeToConversation(conversationId: String) {
        subscribeInteractor.execute(conversationId).onEach {
            val values = stateData.value ?: return@onEach
            values.updateStatus(it.message)
            // Each emission carries at most one message, which is merged into a new set the same
            // way as loaded pages.
            val messages = addMessage(values.messages, it.data)
            stateData.value = values.copy(messages = messages)
        }.catch {
            clearLoadingFlags()
        }.launchIn(viewModelScope)
    }

    private fun clearLoadingFlags() {
        stateData.value?.let {
            // The pending event is cleared on the current state before the copy is taken, so the
            // copy carries the cleared event.
            it.clearEvent()
            // Reassigned as a copy with both progress flags reset so observers are notified.
            stateData.value = it.copy(isLoading = false, isRefreshing = false)
        }
    }

    companion object
}
