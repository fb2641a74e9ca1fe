/*
 * Builds a ChannelPage from the injected provider and stamps it with a channel id; setChannelId
 * must be called first, or build fails with IllegalArgumentException from requireNotNull.
 */
package app.channels

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class ChannelPageBuilder @Inject constructor(
    pageItemProvider: Provider<ChannelPage>,
) : PageItemBuilder<ChannelPageBuilder, ChannelPage>(pageItemProvider) {
    private var channelId: String? = null


    override fun build(): ChannelPage {
        val channelId = requireNotNull(channelId) { "channelId must be set" }
        return super.build().apply {
            this.channelId = channelId
        }
    }

    fun setChannelId(channelId: String): ChannelPageBuilder {
        this.channelId = channelId
        return this
    }
}
