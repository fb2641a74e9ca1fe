/*
 * Builds VideoPageItem instances, resolving their video URL and wrapping the optional event date.
 */
package app.video

import app.action.PageItemBuilder
import app.eventdate.EventDateAccessItem
import event.EventDate
import javax.inject.Inject
import javax.inject.Provider

public class VideoPageItemBuilder @Inject constructor(pageItemProvider: Provider<VideoPageItem>) :
        PageItemBuilder<VideoPageItemBuilder, VideoPageItem>(pageItemProvider) {
    private var videoUrl: String? = null
    private var eventDate: EventDate? = null
    public fun withEventDate(eventDate: EventDate): VideoPageItemBuilder {
        return apply { this.eventDate = eventDate }
    }

    /**
     * An event date whose organizer name is "X", with no URL set, yields videoUrl "X". With
     * neither set, this throws before super.build() runs.
     */
    public override fun build(): VideoPageItem {
        // An explicit URL wins; otherwise it is taken from the event date
        val resolvedUrl = this.videoUrl
                ?: this.eventDate?.getOrganizerName()
                        ?: throw IllegalArgumentException("no videoUrl can be found")
        val pageItem = super.build().apply {
            this@apply.videoUrl = resolvedUrl
            // A null event date leaves the item's eventDate null.
            this@apply.eventDate = this@VideoPageItemBuilder.eventDate?.let(::EventDateAccessItem)
        }
        return pageItem
    }
}
