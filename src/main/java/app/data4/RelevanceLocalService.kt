package app.data4

import app.notification.RelevanceConfig
import app.notification.Result

/** Local store of the relevance configs per geofence id. */
interface RelevanceLocalService {
    suspend fun getMostRelevantConfigFromIdAndDrop(id: String): Result<Any, RelevanceConfig>

    fun observeMapped(updatedRelevance: Map<String, List<RelevanceConfig>>): Result<Any, Unit>
}
