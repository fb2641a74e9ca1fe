/*
 * Injectable PageItemBuilder typed to itself and NotificationListItem, handing the injected item
 * provider to its base.
 */
package app.notificationlist2

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class NotificationListFactory @Inject constructor(
    pageItemProvider: Provider<NotificationListItem>,
) : PageItemBuilder<NotificationListFactory, NotificationListItem>(pageItemProvider)
