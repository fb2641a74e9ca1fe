/*
 * Declares an injectable PageItemBuilder typed on itself and UserProfileDetailFragment, passing
 * the injected provider straight to the base constructor.
 */
package app.channels

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class PageItemAdapter @Inject constructor(
        pageItemProvider: Provider<UserProfileDetailFragment>
) : PageItemBuilder<PageItemAdapter, UserProfileDetailFragment>(pageItemProvider) {

}
