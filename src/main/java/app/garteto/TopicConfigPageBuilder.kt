package app.garteto

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

/**
 * [PageItemBuilder] for [TopicConfigPage]
 */
class TopicConfigPageBuilder @Inject constructor(topicConfigPageItemProvider: Provider<TopicConfigPage>?) : PageItemBuilder<TopicConfigPageBuilder, TopicConfigPage>(topicConfigPageItemProvider) {
    /**
     * TopicConfigId of the configuration to be shown
     */
    private lateinit var topicConfigId: String


    /**
     * Sets the TopicConfigId to the [TopicConfigPageBuilder]
     * @param topicConfigId - TopicConfigId
     * @return this [TopicConfigPageBuilder] instance for step-builder syntax style
     */
    fun withTopicConfigId(topicConfigId: String): TopicConfigPageBuilder {
        this.topicConfigId = topicConfigId
        return this
    }



    /**
     * withTopicConfigId must be called before build; otherwise reading the lateinit property
     * throws UninitializedPropertyAccessException.
     */
    override fun build(): TopicConfigPage {
        val topicConfigPage: TopicConfigPage = super.build()
        // The id is set after the provider creates the page, into the page's bundle, which its
        // tracking id reads.
        topicConfigPage.setTopicConfigId(topicConfigId)
        return topicConfigPage
    }
}
