/*
 * Supplies PageItem instances to PageItemBuilder through the injected provider.
 */
package pages

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class PageItemFactory @Inject constructor(pageItemProvider: Provider<PageItem>) :
    PageItemBuilder<PageItemFactory, PageItem>(pageItemProvider)
