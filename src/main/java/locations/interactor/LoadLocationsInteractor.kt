/*
 * Searches the stands stored in the activity's Realm for a text query and turns each hit into a
 * LocationItem, delivered as a Flow of Resource states: loading first, then success or error.
 * execute saves the query as the latest one under a mutex. It then calls queryStands, which
 * suspends until Realm's async find delivers, and buildLocations maps the stands to items. The
 * mutex and lastQuery are shared by every call on one instance, so an older search whose query was
 * superseded emits no success.
 */
package locations.interactor

import android.util.Log
import app.content.RealmUtils
import app.context.ContextProvider
import de.elmenex.messeapp.core.presentation.locationpicker.LocationItem
import de.elmenex.messeapp.core.tools.LinkType
import app.exhibition.Stand
import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.message.Resource
import app.text.TextHelper
import kotlin.coroutines.resume

class LoadLocationsInteractor @Inject constructor(
    val contextProvider: ContextProvider
) {

    private val mutex = Mutex()
    /**
     * Latest query passed to execute. Two null queries count as equal.
     */
    private var lastQuery: String? = null

    fun execute(query: String?): Flow<Resource<List<LocationItem>>> = flow {
        try {
            emit(Resource.loading())
            mutex.withLock {
                lastQuery = query
            }

            // With no activity or no Realm, the flow emits loading and then one error.
            val realm = contextProvider.activity?.realm
            if (realm == null) {
                emit(Resource.error(Resource.DataItem("LoadLocations.Error")))
                return@flow
            }
            val stands = queryStands(realm, query)
            val items = buildLocations(stands, query)

            // Only emit if no newer query was started in the meantime.
            mutex.withLock {
                // Example: execute("ha") and then execute("hal"). If "ha" finishes after lastQuery
                // became "hal", its flow ends after loading with no result.
                if (query == lastQuery) {
                    emit(Resource.success(items))
                }
            }
        } catch (e: Exception) {
            Log.e("LoadLocations", "error", e)
            emit(Resource.error(Resource.DataItem("LoadLocations.Error")))
        }
    }

    private suspend fun queryStands(
        realm: Realm,
        searchText: String?
    ): RealmResults<Stand> {
        // A null or blank search skips the filters and returns every stand. Otherwise the filters
        // are OR'd over stand, exhibitor and product names.
        val query = realm.where(Stand::class.java)
        if (TextHelper.isNotBlank(searchText)) {
            val search = searchText!!.lowercase()
            query.contains("displayName", search, Case.INSENSITIVE)
            // The lowerCaseSearchString fields are matched case-sensitively against the lowercased
            // text.
            query.or().contains("lowerCaseSearchString", search)
            query.or().contains(RealmUtils.joinWithDots("standBindings", "exhibitor", "name"), search, Case.INSENSITIVE)
            query.or().contains(RealmUtils.joinWithDots("standBindings", "exhibitor", "lowerCaseSearchString"), search)
            query.or().contains(RealmUtils.joinWithDots("products", "name"), search, Case.INSENSITIVE)
            query.or().contains(RealmUtils.joinWithDots("products", "lowerCaseSearchString"), search)
        }
        query.sort("orderKey")

        // Resumes on the first change notification only. Once resumed, k is no longer active, so
        // later updates are ignored.
        return suspendCancellableCoroutine { k ->
            val future = query.findAllAsync()
            val listener = RealmChangeListener<RealmResults<Stand>> { result ->
                if (k.isActive) k.resume(result)
            }
            future.addChangeListener(listener)
            // Cancelling the collector detaches the listener.
            k.invokeOnCancellation { future.removeChangeListener(listener) }
        }
    }

    private fun buildLocations(stands: List<Stand>, query: String?): List<LocationItem> {
        return stands.map { stand ->
            val names =
                stand.bindings.map { it.exhibitor.name } + stand.exhibits.map {
                    it.name
                }
            // Names containing the query come first.
            val sortedNames = if (query != null) {
                // The match ignores case, and partition keeps the original order within each
                // group. Example: query "ab" with names X, Abc, Y gives "Abc, X, Y".
                val (matching, others) = names.partition { it.contains(query, true) }
                matching + others
            } else {
                names
            }
            LocationItem(
                title = stand.title,
                subtitle = sortedNames.joinToString(", "),
                actionType = LinkType.STAND_LINK,
                actionParam = stand.realmId
            )
        }
    }
}
