/*
 * Syncs notification templates between the remote API and a local store and exposes them as domain
 * data. fetchStatus loads one remote page, then, inside the Result map, saves active templates and
 * deletes those flagged as deleted before returning pagination data. loadCategories reads only the
 * local store, so it reflects whatever earlier fetches wrote.
 */
package app.notification.repository

import app.geofence4.toReportRequest
import app.notification.NotificationPaginationData
import app.localnotification.NotificationTemplate
import app.notification.NotificationTemplateUsageData
import app.notification.Result
import app.notification.map
import data.mapper.SolrarixMapper
import data.mapper.RemoteToLocalNotificationTemplateMapper
import de.elmenex.messeapp.core.solrarix.geofencing.data.model.NotificationTemplateResponse
import app.notifications.LocalNotificationRepository
import geofence2.GeoFenceApiService
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.data4.RemoteItemService
import app.notification.NotificationTemplateData

internal class LocalNotificationRepositoryImpl @Inject constructor(
    private val apiService: GeoFenceApiService,
    private val localService: RemoteItemService,
    private val localToDomainNotificationTemplateMapper: SolrarixMapper,
    private val remoteToLocalNotificationTemplateMapper: RemoteToLocalNotificationTemplateMapper
) : LocalNotificationRepository {

    /**
     * Maps every stored template to its domain form; no network call is made.
     */
    override suspend fun loadCategories(): Result<Any, List<NotificationTemplateData>> =
        localService
            .observeAll()
            .map { templates ->
                templates.map(localToDomainNotificationTemplateMapper::toDomain)
            }

    override suspend fun fetchStatus(
        clientId: String?,
        uiLocale: String,
        page: Int
    ): Result<Any, NotificationPaginationData> =
        apiService
            .getNotificationTemplates(clientId, uiLocale, page)
            .map { response ->
                // first: templates marked as deleted, second: all others
                val pair = response
                    .notificationTemplates
                    ?.partition { it.deleted == true }
                    ?: (emptyList<NotificationTemplateResponse>() to emptyList())
                // Partition puts deleted templates first, so the argument order is swapped here.
                // For example, [A deleted=true, B deleted=null] saves B and deletes A.
                syncWithLocalSource(pair.second, pair.first)
                // Reached only after both sync jobs finish, because coroutineScope waits for its
                // children.
                response.toPaginationData(page)
            }

    /**
     * Sends the usage as a report request; the local store is left unchanged.
     */
    override suspend fun submitTemplateUpdate(
        clientId: String,
        locale: String,
        usage: NotificationTemplateUsageData
    ): Result<Any, Unit> =
        apiService
            .createNotificationInstance(clientId, locale, usage.toReportRequest())

    // Saves the active templates and deletes the removed ones concurrently.
    private suspend fun syncWithLocalSource(
        active: List<NotificationTemplateResponse>,
        deleted: List<NotificationTemplateResponse>
    ): List<Unit> = coroutineScope {
        // If either job throws, the other is cancelled and the exception propagates out of
        // fetchStatus.
        listOf(
            async {
                // Templates for which the mapper returns null are not saved.
                localService.save(
                    active.mapNotNull { remoteToLocalNotificationTemplateMapper.map(it) }
                )
            },
            async {
                // Templates with a null id cannot be deleted and are skipped.
                localService.deleteByIds(
                    deleted.mapNotNull(NotificationTemplateResponse::id)
                )
            }
        ).awaitAll()
    }

}
