package app.action

import javax.inject.Inject
import javax.inject.Provider

/**
 * Page group for favorites pages
 */
class FavoritesPageGroup @Inject constructor(pageItemProvider: Provider<FavoritesPage>)
   : PageItemBuilder<FavoritesPageGroup, FavoritesPage>(pageItemProvider)
