package app.garteto

import androidx.fragment.app.Fragment
import app.action.PageItem
import app.fragments.TopicDetailFragment
import de.elmenex.messeapp.core.AnalyticsTracker
import javax.inject.Inject

/**
 * Page showing the details of a single topic configuration.
 */
class TopicConfigPage @Inject constructor() : PageItem() {

    override fun createFragment(): Fragment {
        return TopicDetailFragment()
    }

    private val topicConfigKey: String = AnalyticsTracker.PageName.TOPIC_CONFIG.toString()
    override fun getPageName(): String {
        return topicConfigKey
    }

    private val detailsKey: String = AnalyticsTracker.ItemClassification.DETAILS.toString()
    override fun getItemClassification(): String {
        return detailsKey
    }

    private val secondaryTopicConfigKey: String = AnalyticsTracker.ContentType.TOPIC_CONFIG.toString()
    override fun getContentType(): String {
        return secondaryTopicConfigKey
    }

    /**
     * Bundle key under which the topic config id is stored
     */
    private val topicConfigIdKeyName: String = ID_KEY
    override fun getTrackingPageName(): String {
        return topicConfigIdKeyName
    }

    /**
     * Read from the bundle on each call, so it gives the id that setTopicConfigId stored.
     */
    private val savedTopicConfigId: String? get() = pageArguments.getString(ID_KEY)
    override fun getTrackingId(): String? {
        return savedTopicConfigId
    }

    /**
     * Writes to the bundle under the same key that getContentIdName reports and getTrackingId
     * reads.
     */
    fun setTopicConfigId(topicConfigId: String) {
        pageArguments.putString(ID_KEY, topicConfigId)
    }

    companion object {
        /**
         * Shared by the bundle write, the bundle read and getTopicConfigIdKey, so all three stay
         * in step.
         */
        private val ID_KEY = "topicConfigId"
        fun getTopicConfigIdKey(): String {
            return ID_KEY
        }
    }

}
