/*
 * Each collection of the flow opens a Realm from the provider, filters and sorts the match
 * connections, copies one page out of the Realm and closes it again. The flow emits loading first,
 * then either success with that page or a single error.
 */
package interactor

import android.util.Log
import app.match.records.MatchConnectionRecord
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import app.message.Resource
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult
import io.realm.Case
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One page of the users that can be picked (the user's confirmed match connections), optionally
 * narrowed by a search text. The next token is the next page number, null on the last page.
 */
class LoadUsersInteractor @Inject constructor(
    private val realmProvider: Provider<Realm>,
) {
    operator fun invoke(page: Int, query: String?): Flow<Resource<PaginatedResult<MatchConnectionRecord>>> = flow {
        emit(Resource.loading())
        val result = try {
            realmProvider.get().use { realm ->
                var search = realm.where(MatchConnectionRecord::class.java)
                    .equalTo("connectionStatusName", MatchConnectionStatus.CONNECTED.name)
                // A null or blank query means no filter; otherwise lowerCaseSearchString must
                // contain the query, ignoring case.
                if (!query.isNullOrBlank()) search = search.contains("lowerCaseSearchString", query, Case.INSENSITIVE)
                val all = search.sort("orderKey").findAll()
                // Pages are zero-based: page 2 starts at item 60.
                val from = page * PAGE_SIZE
                // copyFromRealm detaches the page, so its items stay readable after use closes the
                // Realm at the end of the block.
                val items = realm.copyFromRealm(all.drop(from).take(PAGE_SIZE))
                // A next token exists only while items remain past this page: with 65 matches,
                // page 1 covers 30 to 59 and 60 < 65 gives "2"; page 2 covers 60 to 64 and 90 < 65
                // fails, giving null.
                PaginatedResult(items, if (from + PAGE_SIZE < all.size) (page + 1).toString() else null)
            }
        } catch (e: Exception) {
            Log.e("LoadUsers", "error", e)
            // The flow ends here, after the error, without any success.
            emit(Resource.error(Resource.DataItem("LoadUsers.Error")))
            return@flow
        }
        emit(Resource.success(result))
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
