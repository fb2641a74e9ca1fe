/*
 * Passes relevance config reads and cache writes straight to RelevanceLocalService, adding no
 * logic of its own.
 */
package app.notification.repository

import app.notification.RelevanceConfig
import app.notification.Result
import app.notifications.RelevanceRepository
import javax.inject.Inject
import app.data4.RelevanceLocalService

internal class RelevanceRepositoryImpl @Inject constructor(
    private val relevanceLocalService: RelevanceLocalService
) : RelevanceRepository {

    /**
     * The geofence name is passed on unchanged as the lookup key.
     */
    override suspend fun fetchConfig(geofenceName: String): Result<Any, RelevanceConfig> =
        relevanceLocalService
            .getMostRelevantConfigFromIdAndDrop(geofenceName)

    /**
     * The whole map is handed over in one call, and nothing is filtered here.
     */
    override suspend fun updateCache(templates: Map<String, List<RelevanceConfig>>): Result<Any, Unit> =
        relevanceLocalService
            .observeMapped(templates)

}
