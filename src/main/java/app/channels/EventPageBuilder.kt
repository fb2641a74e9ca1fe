/*
 * Configures an EventDetailViewModel for one event: withEventId stores the id, and build takes the
 * model from the base builder and passes the id to updateEntityId.
 */
package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class EventPageBuilder @Inject constructor(pageItemProvider: Provider<EventDetailViewModel>) :
    PageItemBuilder<EventPageBuilder, EventDetailViewModel>(
        pageItemProvider
    ) {

    private var eventId: String? = null
    override fun build(): EventDetailViewModel {
        // build throws IllegalArgumentException if withEventId was never called.
        val eventId = eventId ?: throw IllegalArgumentException("eventId must be set")
        return super.build().apply { updateEntityId(eventId) }
    }

    fun withEventId(eventId: String): EventPageBuilder {
        this.eventId = eventId
        return this
    }
}
