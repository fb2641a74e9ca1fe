/*
 * Renders the notification list screen from a NotificationListState and reports user taps back
 * through the onEvent callback. notificationContent puts one LazyColumn inside a Scaffold. In the
 * Content state it adds a header item that can hold the mark-all-as-read text, then a row and a
 * divider for each notification. In the Empty state it adds a single message item. The caller owns
 * both the state and the handling of each NotificationListAction, and can pass its own
 * LazyListState to control scrolling.
 */
package app.compose.notification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.StringIds
import notifications.NotificationListAction
import notifications.NotificationListState

/**
 * Takes a modifier so the caller can attach alignment, the click handler and padding; the resource
 * color replaces the color from the subtitle2 style.
 */
@Composable
private fun markAllAsReadText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(StringIds.markAllAsRead),
        style = MaterialTheme.typography.subtitle2.copy(
            color = colorResource(id = ColorRes2.markAllAsReadText)
        ),
        modifier = modifier
    )
}

@Composable
fun notificationContent(
    state: NotificationListState,
    onEvent: (NotificationListAction) -> Unit,
    lazyListState: LazyListState = rememberLazyListState()
) {
    // The Scaffold's inner padding is applied to the Column so the list keeps out of any space the
    // Scaffold reserves.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LazyColumn(
                state = lazyListState,
                modifier = Modifier
                    .fillMaxSize()
            ) {
                if (state is NotificationListState.Content) {
                    // This item is added in every Content state, even when the flag is false, so
                    // the notification rows always start at list index 1.
                    item {
                        if (state.shouldShowMarkAllAsReadText) {
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 10.dp, end = 10.dp)
                            ) {
                                // CenterEnd overrides the Box's TopStart for this child. Because
                                // clickable comes before padding(5.dp), the 5dp padding is part of
                                // the touch area.
                                markAllAsReadText(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .clickable {
                                            // Tapping the text emits OnDismiss; what that does is
                                            // left to the onEvent handler.
                                            onEvent(NotificationListAction.OnDismiss)
                                        }
                                        .padding(5.dp),
                                )
                            }
                        }
                    }
                }

                when (state) {
                    is NotificationListState.Content -> {
                        // Each row's click sends the notification item itself, so the handler
                        // knows which entry was tapped.
                        items(state.items) { currentNotification ->
                            NotificationItem(
                                notificationItemUi = currentNotification,
                                onClick = {
                                    onEvent(
                                        NotificationListAction.OnNotificationItemClick(
                                            currentNotification
                                        )
                                    )
                                },
                            )

                            // A divider follows every row, the last one included.
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = colorResource(ColorRes2.divider)
                            )
                        }
                    }
                    // The empty message is still a list item, so it appears inside the same
                    // LazyColumn.
                    NotificationListState.Empty -> item {
                        emptyState()
                    }
                }
            }
        }
    }
}

/**
 * Shown as the only list entry when there are no notifications.
 */
@Composable
private fun emptyState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringIds.emptyNotificationListText),
            style = MaterialTheme.typography.body1,
        )
    }
}
