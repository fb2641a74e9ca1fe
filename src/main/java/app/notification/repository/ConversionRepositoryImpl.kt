/*
 * Keeps possible conversions in a local item store and reads them back as domain objects,
 * converting in both directions with the injected mappers, and sends template conversion reports
 * to the geofence API service. Results from the store and the service are passed on to the caller
 * without being caught or retried here.
 */
package app.notification.repository

import geofence2.GeoFenceApiService
import app.notifications.ConversionRepository
import app.notification.Conversion
import app.notification.Result
import app.notification.map
import javax.inject.Inject
import app.data4.ItemStore
import data.mapper.DomainToLocalConversionMapper
import data.mapper.LocalToDomainMapper

class ConversionRepositoryImpl @Inject constructor(
	private val apiService: GeoFenceApiService,
	private val localService: ItemStore,
	private val localToDomainConversionMapper: LocalToDomainMapper,
	private val domainToLocalConversionMapper: DomainToLocalConversionMapper,
) : ConversionRepository {
	override suspend fun getConversions(): Result<Any, List<Conversion>> {
		// Each stored entry, copied out of its Realm by the local service, is converted to the
		// domain model. A failed local read passes through as-is.
		return localService.getAll()
			.map { it.map { async -> localToDomainConversionMapper.toDomain(async) } }
	}

	override suspend fun clearConversion(id: String) = localService.removeById(id)

	/**
	 * Saving runs inside map on the mapper's Result, so a conversion that fails to map is never
	 * saved and the mapping failure is returned instead.
	 */
	override suspend fun addPossibleConversion(conversion: Conversion): Result<Any, Unit> =
		domainToLocalConversionMapper
			.mapToLocal(conversion)
			.map { localService.save(it) }

	override suspend fun reportNotificationTemplateConversion(
		notificationId: String,
		templateId: String,
		premium: Boolean,
	): Result<Any, Unit> =
		apiService.reportNotificationTemplateConversion(
			notificationId,
			templateId,
			premium,
		)
}
