/*
 * Creates EventDatePage instances through the base builder and the injected provider, requiring an
 * event date id to be set first and passing it on to the page.
 */
package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class EventDatePageBuilder @Inject constructor(pageItemProvider : Provider<EventDatePage>)
    : PageItemBuilder<EventDatePageBuilder, EventDatePage>(pageItemProvider) {
    private var eventDateId: String? = null

    override fun build(): EventDatePage {
        // Without an id, build throws IllegalArgumentException before any page is created.
        eventDateId ?: throw IllegalArgumentException("eventDateId must be set")
        return super.build().apply {
            setEventDateId(this@EventDatePageBuilder.eventDateId!!)

        }
    }

    fun setEventDateId(eventDateId: String): EventDatePageBuilder {
        this.eventDateId = eventDateId
        return this
    }
}
