/*
 * Turns notification-list actions into calls on the notification services and publishes one
 * combined view state for the screen. handleEvent dispatches each action: refresh starts two
 * collectors that fill three private MutableStateFlows with sorted UI items, a loading flag and an
 * unread flag, and state merges those flows. No data is collected until an OnRefresh arrives. A
 * click logs analytics, marks that item read and then builds a link, while dismiss marks
 * everything read.
 */
package de.elmenex.messeapp.core.notification.viewmodel

import androidx.lifecycle.viewModelScope
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.tools.ActionBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.notification4.NotificationItemMapper
import app.notification3.Notification
import ui.viewmodel.MviViewModel
import notifications.NotificationItemUi
import notifications.NotificationListAction
import notifications.NotificationListState
import notifications.NotificationViewState
import notification2.NotificationClearer
import notification2.NotificationListProvider
import notification2.NotificationMarker
import notification2.UnreadCountProvider
import javax.inject.Inject

class NotificationListViewModel @Inject constructor(
    private val actionHandler: ActionBuilder,
    private val observeNotifications: NotificationListProvider,
    private val notificationItemUiMapper: NotificationItemMapper,
    private val markAllNotificationsAsRead: NotificationClearer,
    private val markNotificationAsRead: NotificationMarker,
    private val observeUnreadNotificationCount: UnreadCountProvider
) : MviViewModel<NotificationListAction>() {

    /**
     * Holds the mapped items newest first, and an empty list selects NotificationListState.Empty.
     */
    private val _notifications = MutableStateFlow<List<NotificationItemUi>>(emptyList())

    /**
     * Starts true, so the combined state reports loading until the first list emission arrives.
     */
    private val _isLoading = MutableStateFlow(true)

    private val _hasUnreadNotification = MutableStateFlow(false)

    /**
     * Keeps the job of the latest refresh so that the next refresh can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * All three sources are StateFlows, so combine emits at once. When the list is empty, the
     * unread flag is dropped from the state. WhileSubscribed(5_000) keeps collecting for five
     * seconds after the last subscriber leaves, and NotificationViewState() is the value until the
     * first emission.
     */
    val state: StateFlow<NotificationViewState> =
        combine(_notifications, _isLoading, _hasUnreadNotification) { notifications, isLoading, hasUnreadNotification ->
            NotificationViewState(
                isLoading = isLoading,
                notificationListState = if (notifications.isEmpty()) {
                    NotificationListState.Empty
                } else {
                    NotificationListState.Content(notifications, hasUnreadNotification)
                }
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            NotificationViewState(),
        )

    /**
     * The returned Job is ignored by handleEvent.
     */
    private fun handleMarkAllAsReadClicked() = viewModelScope.launch {
        markAllNotificationsAsRead.clearAll()
    }

    private fun handleOnInitialNotificationLoad(): Job {
        // Cancelling before launching matters, because otherwise the old collectors would keep
        // writing into the same flows.
        loadJob?.cancel()
        return viewModelScope.launch {
        // Each refresh starts two new collectors in a fresh child job; the job of the previous
        // refresh is cancelled first, so only the latest collectors run.
        _isLoading.update { true }

        // Newest notifications first
        observeNotifications
            .observeNotifications()
            .map { notifications ->
                notifications
                    .sortedWith(NotificationDateComparator())
                    .map { notificationItemUiMapper.toNotificationItem(it) }
            }
            .onEach { notifications ->
                _notifications.update { notifications }
                // Loading is cleared only when the provider emits, so if it never emits, loading
                // stays true.
                _isLoading.update { false }
            }
            .launchIn(this)

        // Maps the count to a flag, so 0 gives false and any other value, such as 3, gives true.
        observeUnreadNotificationCount.observeUnreadCount()
            .onEach { count ->
                _hasUnreadNotification.update { count != 0 }
            }.launchIn(this)
        }.also { loadJob = it }
    }

    private fun handleOnNotificationItemClick(notificationItem: NotificationItemUi) = viewModelScope.launch {
        // Analytics
        val actionContent: String = notificationItem.description
        val contentType: String = AnalyticsTracker.ContentType.NOTIFICATION.toString()
        AnalyticsTracker.getInstance().logActionEvent("notificationList", actionContent, contentType)

        // The steps run in order inside one coroutine, so if markRead throws, no link is created.
        markNotificationAsRead.markRead(notificationItem.id)

        actionHandler.createLinkWithParam(
            "NotificationList",
            null,
            notificationItem.actionType,
            notificationItem.entityId,
        )
    }

    override fun handleEvent(event: NotificationListAction) {
        when (event) {
            // Sending OnRefresh again restarts both collectors rather than adding new ones.
            NotificationListAction.OnRefresh -> handleOnInitialNotificationLoad()
            is NotificationListAction.OnNotificationItemClick -> handleOnNotificationItemClick(event.notificationItem)
            NotificationListAction.OnDismiss -> handleMarkAllAsReadClicked()
        }
    }

    /**
     * Sorts by timestamp in descending order because the arguments are swapped, so timestamps 5
     * and 9 come out as 9, 5.
     */
    private class NotificationDateComparator : Comparator<Notification> {
        override fun compare(a: Notification, b: Notification): Int =
            compareValues(b.notificationTimestamp, a.notificationTimestamp)
    }
}
