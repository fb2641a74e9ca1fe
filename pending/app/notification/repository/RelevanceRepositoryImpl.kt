package app.notification.repository

import app.notification.RelevanceConfig
import app.notification.Result
import app.notifications.RelevanceRepository
import javax.inject.Inject
import local.RelevanceLocalService

/**
 * Thin pass-through to the local relevance store, with no caching or remote source here.
 */
internal class RelevanceRepositoryImpl @Inject constructor(
    private val relevanceLocalService: RelevanceLocalService
) : RelevanceRepository {

    override suspend fun getRelevanceTemplates(geofenceName: String): Result<Any, RelevanceConfig> =
        relevanceLocalService
            .getTemplates(geofenceName)

    /**
     * The map is keyed by name; each key holds a list of configs, which are written in one call.
     */
    override suspend fun updateRelevanceTemplates(templates: Map<String, List<RelevanceConfig>>): Result<Any, Unit> =
        relevanceLocalService
            .updateTemplates(templates)

}
