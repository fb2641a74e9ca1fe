/*
 * Collects values for a PoiDetailFragment through chainable with-methods and copies them onto the
 * fragment in build, after the base builder supplies the instance. Null list arguments are stored
 * as empty lists, and the fields start empty, so build never assigns a null list; only the title
 * may stay null.
 */
package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import app.action.PageItemBuilder
import app.realm.LinkRecord
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class PageItemsBuilder @Inject constructor(pageItemProvider: Provider<PoiDetailFragment>) :
    PageItemBuilder<PageItemsBuilder, PoiDetailFragment>(pageItemProvider) {
    private var poiTitle: String? = null
    private var tags = emptyList<String>()
    private var links = emptyList<String>()
    private var images = emptyList<String>()
    private var contents = emptyList<LinkRecord>()

    override fun build(): PoiDetailFragment {
        return super.build().apply {
            // Each value goes to a differently named property: the title becomes poiId, tags
            // become exhibitorIds, links become eventIds and images become eventDateIds.
            poiId = poiTitle
            exhibitorIds = tags
            eventIds = links
            eventDateIds = images
            linkedItems = contents
        }
    }

    fun withTitle(title: String?): PageItemsBuilder {
        this.poiTitle = title
        return this
    }

    fun withImages(images: List<String>?): PageItemsBuilder {
        this.images = images ?: emptyList()
        return this
    }

    fun withLinks(links: List<String>?): PageItemsBuilder {
        this.links = links ?: emptyList()
        return this
    }

    fun withContents(links: List<LinkRecord>?): PageItemsBuilder {
        this.contents = links ?: emptyList()
        return this
    }

    fun withTags(links: List<String>?): PageItemsBuilder {
        this.tags = links ?: emptyList()
        return this
    }
}
