/*
 * Page item for the notification list that reports fixed analytics labels and creates an
 * AnnotatedFragment as its content.
 */
package app.notificationlist2

import androidx.fragment.app.Fragment
import app.action.PageItem
import app.fragment.AnnotatedFragment
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import javax.inject.Inject

class NotificationListItem @Inject constructor()
    : PageItem()
{
    private var trackingTitle: String? = null
    private var trackingSubtitle: String? = null
    /**
     * Each of the three labels is taken once per instance from the tracker enums' toString and
     * returned by the matching getter.
     */
    private val notificationListType = PageName.NOTIFICATION_LIST.toString()
    private val listType = ItemClassification.LIST.toString()
    private val notificationType = ContentType.NOTIFICATION.toString()

    override fun getTrackingPageName(): String? = trackingTitle
    override fun getTrackingId(): String? = trackingSubtitle
    override fun getContentType() = notificationType
    override fun getPageName() = notificationListType
    override fun getItemClassification() = listType
    /**
     * Each call returns a new fragment instance.
     */
    override fun createFragment(): Fragment = AnnotatedFragment()
}
