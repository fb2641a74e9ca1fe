package extras

import app.action.PageItem
import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the page its provider supplies, with only the base builder settings.
 */
class SecondaryPageItemBuilder @Inject constructor(pageItemProvider: Provider<PageItem>) :
    PageItemBuilder<SecondaryPageItemBuilder, PageItem>(pageItemProvider)
