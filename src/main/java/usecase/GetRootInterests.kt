package usecase

import app.catalog.Category
import app.catalog.CategoryEntityType as EntityType
import de.elmenex.messeapp.core.AppHolder
import javax.inject.Inject

/**
 * The top interest categories: non-synthetic MATCH categories without a parent or under a
 * synthetic one, in orderKey order, copied out of Realm.
 */
class GetRootInterests @Inject constructor() {

    fun execute(): List<Category> = AppHolder.database.getRealm().use { realm ->
        realm.copyFromRealm(
            realm.where(Category::class.java)
                .equalTo("categoryTypeName", EntityType.MATCH.name)
                .equalTo("synthetic", false)
                .sort("orderKey")
                .findAll()
        ).filter { it.parent?.synthetic ?: true }
    }
}
