/*
 * Drives a user picker screen: onEvent routes load, next-page and toggle events, and each change
 * builds a new PickUserListState that is published through uiState. Loading collects the
 * interactor's flow in viewModelScope, advances currentPage whenever a result carries a nextToken,
 * and either replaces or appends the queried users. Toggling rewrites one SelectableUser in place
 * and keeps selectedUsers in step, subject to the optional selectionLimit. The private state field
 * is assigned before every LiveData update, so later steps read the latest value.
 */
package de.elmenex.messeapp.core.presentation.userpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import de.elmenex.messeapp.core.tools.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import interactor.LoadUsersInteractor

class PickUserListViewModel @AssistedInject constructor(
    private val loadUsersInteractor: LoadUsersInteractor,
    @Assisted private val selectedUsers: List<User>,
    @Assisted val selectionLimit: Int?,
) : ViewModel() {
    /**
     * Page index passed to the interactor; it is reset to 0 on refresh and incremented once for
     * each emission that has a nextToken.
     */
    private var currentPage: Int = 0

    /**
     * Holds the running load so paging can skip while it is active and a refresh can cancel it.
     */
    private var loadJob: Job? = null

    private var state = PickUserListState(selectedUsers = selectedUsers)

    private val _uiState = MutableLiveData<PickUserListState>(state)
    val uiState: LiveData<PickUserListState> = _uiState

    /**
     * Interface for new factory instantiation
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(selectedUsers: List<User>, selectionLimit: Int?): PickUserListViewModel
    }

    private fun executeLoading(query: String?, reset: Boolean) {
        // A next-page request made while a load is still active is dropped, so pages are not
        // fetched twice; a refresh always goes ahead.
        if (!reset && loadJob?.isActive == true) return
        loadJob?.cancel()
        if (reset) currentPage = 0
        loadJob = loadUsersInteractor(currentPage, query)
            .onEach { state ->
                val result = state.data

                if (result?.nextToken != null) {
                    currentPage += 1
                }

                this.state.handleDataStateToast(state.message)

                val selectedUserIds = this.state.selectedUsers.map {
                    it.id
                }

                // The selection flag comes from the current selectedUsers ids, so earlier picks
                // stay marked when their users reappear in new results.
                var queriedSelectableUsers = (state.data?.items ?: emptyList()).map { personItem ->
                    SelectableUser(
                        mergedUser = personItem.toProfileRecord(),
                        selected = selectedUserIds.contains(personItem.id)
                    )
                }

                // A refresh replaces the list, while paging appends. For example, 20 shown users
                // plus a page of 10 gives 30 users.
                queriedSelectableUsers = if (!reset) {
                    appendUsers(
                        users = this.state.queriedUsers,
                        extra = queriedSelectableUsers
                    )
                } else queriedSelectableUsers

                this.state = this.state.copy(
                    isLoading = state.isLoading,
                    hasMoreData = state.data?.nextToken != null,
                    queriedUsers = queriedSelectableUsers,
                )

                _uiState.value = this.state
            }.launchIn(viewModelScope)
    }

    private fun refresh(query: String?) = executeLoading(query, true)

    private fun appendUsers(
        users: List<SelectableUser>,
        extra: List<SelectableUser>?
    ): List<SelectableUser> {
        val allUsers = users.toMutableList()
        extra?.let { allUsers.addAll(it) }
        return allUsers
    }

    private fun loadMore(query: String?) = executeLoading(query, false)

    private fun toggleUser(userId: String) {
        val targetIndex = state.queriedUsers.indexOfFirst {
            it.mergedUser.matchProfile?.id == userId
        }
        val targetItem = state.queriedUsers[targetIndex]
        val before = state.queriedUsers.subList(0, targetIndex)
        // lastIndex + 1 equals size. With 5 items and a target at index 2, before is items 0 to 1
        // and after is items 3 to 4.
        val after = state.queriedUsers.subList(targetIndex + 1, state.queriedUsers.lastIndex + 1)

        if (selectionLimit != null) {
            // The limit blocks only new selections. With a limit of 3 and 3 already chosen,
            // deselecting proceeds, but selecting a fourth user shows the toast instead.
            if (state.selectedUsers.size >= selectionLimit && !targetItem.selected) {
                state.appendStateMessage {
                    asToast().setText(
                        AppUtils.resFormat(
                            StringIds.limit_reached_toast_msg,
                            selectionLimit
                        )
                    )
                }
                // copy() makes a new state instance that shares the same message queue, so the
                // toast reaches observers while the lists stay unchanged.
                state = state.copy()
                _uiState.value = this.state
                return
            }
        }

        val toggledItem = targetItem.copy(
            selected = !targetItem.selected
        )

        val selectedUsers = updateSelectedUsers(
            selectedUsers = state.selectedUsers,
            toggledItem = toggledItem
        )
        // Rebuilding the list around the toggled item keeps every other entry in its original
        // position.
        val queriedUsers = listOf(
            before,
            listOf(toggledItem),
            after,
        ).flatten()
        state = state.copy(
            selectedUsers = selectedUsers,
            queriedUsers = queriedUsers,
        )

        _uiState.value = state
    }

    private fun updateSelectedUsers(
        selectedUsers: List<User>,
        toggledItem: SelectableUser,
    ): List<User> {
        val users = selectedUsers.toMutableList()
        if (toggledItem.selected) {
            val user = toggledItem.mergedUser.toUser()

            // If toUser yields null, the item is still marked as selected but nothing is added to
            // selectedUsers.
            if (user != null) {
                users.add(user)
            }
        } else {
            // Deselecting removes every selected user whose id matches the item's matchProfile id.
            users.removeAll { it.id == toggledItem.mergedUser.matchProfile?.id }
        }

        return users
    }


    fun onEvent(event: UserPickerEvent) {
        when (event) {
            is UserPickerEvent.LoadUsers -> refresh(event.filter)
            is UserPickerEvent.NextPage -> loadMore(event.filter)
            is UserPickerEvent.ToggleUser -> toggleUser(event.userId)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            assistedFactory: AssistedFactory,
            selectedUsers: List<User>,
            limit: Int?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always returns a
            // PickUserListViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(selectedUsers, limit) as T
        }
    }
}
