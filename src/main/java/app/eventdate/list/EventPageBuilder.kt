/*
 * Builds EventPage instances, collecting filter values in a map that build hands to each page.
 */
package app.eventdate.list

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class EventPageBuilder @Inject constructor(
    pageItemProvider: Provider<EventPage>,
) : PageItemBuilder<EventPageBuilder, EventPage>(pageItemProvider) {
    private var params: MutableMap<FilterKey, Array<String>?> = mutableMapOf()

    override fun build(): EventPage = super.build()
        .also {
            // The map is shared, not copied, so later with-calls on this builder also change pages
            // already built.
            it.params = params
        }

    fun withLocationNames(vararg locationNames: String) = apply {
        // An empty call leaves any earlier LOCATION_NAMES entry in place; a non-empty one replaces
        // it.
        if (locationNames.isNotEmpty()) {
            params[FilterKey.LOCATION_NAMES] = locationNames.toList().toTypedArray()
        }
    }
}
