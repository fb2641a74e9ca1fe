/*
 * Adapts the local store to the ExhibitorDataSource contract. The fetch, search and count calls
 * pass straight through to the store. Items come from the store's editions, mapped to domain
 * notifications. Updates go through the domain-to-local mapper before anything is saved.
 */
package app.notification.repository2

import app.notification.Result
import app.notification.local.MagazineStore
import mapper.DomainToLocalNotificationMapper
import app.notification.success
import app.notification3.Notification
import app.repository2.ExhibitorDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Notification repository backed by the local notification service.
 */
class NotificationRepositoryImpl @Inject constructor(
    private val localService: MagazineStore,
    private val domainToLocalNotificationMapper: DomainToLocalNotificationMapper,
) : ExhibitorDataSource {

    override suspend fun fetchAll(): Result<Any, Unit> {
        return localService.sync()
    }

    override suspend fun searchByName(name: String): Result<Any, Unit> {
        return localService.downloadEdition(name)
    }

    override fun observeCount(): Flow<Int> {
        return localService.observeProgress()
    }

    override fun observeItems(): Flow<List<Notification>> {
        return localService
            .observeEditions()
            .map { list -> list.map { it.toDomainModel() } }
    }

    override suspend fun updateItem(notification: Notification): Result<Any, Unit> {
        // A mapping failure is returned as it is and nothing is saved. Only a successful mapping
        // reaches saveEdition, after which Unit success is returned.
        return when (val result = domainToLocalNotificationMapper.map(notification)) {
            is Result.Failure -> result
            is Result.Success -> {
                localService.saveEdition(result.value)
                success(Unit)
            }
        }
    }
}
