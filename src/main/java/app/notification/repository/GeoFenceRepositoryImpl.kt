/*
 * Exposes geofence statuses and triggered geofence events from the local service, turning stored
 * event records into TriggeredGeoFenceEvent objects. It also rebuilds the geofence data by parsing
 * the downloaded file into the content database on the IO dispatcher. The reads are flows, except
 * getGeofences, which takes a single snapshot.
 */
package app.notification.repository

import contract.GeoFenceRepository
import app.notification.Result
import app.notification.TransitionType
import app.notification.TriggeredGeoFenceEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import app.geofence3.GeoFenceStatus
import app.data4.GeofenceLocalService
import mapper.DomainToLocalTriggeredGeoFenceEventMapper
import app.geofence3.GeoFenceEvent
import app.geofence.GeofenceParser
import app.notification.ErrorMessage
import app.notification.failure
import app.notification.success
import de.elmenex.messeapp.core.AppHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeoFenceRepositoryImpl @Inject constructor(
	private val localService: GeofenceLocalService,
	private val domainToLocalTriggeredGeoFenceEventMapper: DomainToLocalTriggeredGeoFenceEventMapper,
) : GeoFenceRepository {
	override suspend fun syncGeofences(): Result<Any, Unit> = localService.syncGeofences()

	/**
	 * first() suspends until the status flow emits once and returns that list, so callers get no
	 * later updates.
	 */
	override suspend fun getGeofences() = localService.observeStatuses().first()

	override suspend fun observeGeofenceEvents() =
		localService
			.observeEvents()
			.map { it.map { event -> event.toGeofenceEvent() } }

	override suspend fun observeGeofenceStatuses(): Flow<List<GeoFenceStatus>> = localService.observeStatuses()

	override suspend fun clearHistory(): Result<Any, Unit> = localService.clear()

	private fun GeoFenceEvent.toGeofenceEvent(): TriggeredGeoFenceEvent {
		// Any transition other than enter or exit becomes UNKNOWN.
		val transitionType = when (getTransition()) {
			GeoFenceEvent.TransitionType.ENTER -> TransitionType.ENTER
			GeoFenceEvent.TransitionType.EXIT -> TransitionType.EXIT
			else -> TransitionType.UNKNOWN
		}

		val geofence = geoFence
		// An event with no stored time gets the time of conversion, which changes each time the
		// flow emits again.
		val date = dateTime ?: Date()

		return TriggeredGeoFenceEvent(
			geoFenceTransition = transitionType,
			id = geofence.id,
			name = geofence.message,
			traceId = label,
			date = date,
		)
	}
}

/**
 * Reads the downloaded geofences.geojson into the content database, as the data update does after
 * a successful download; the geofence statuses that the local service observes are written there.
 */
private suspend fun GeofenceLocalService.syncGeofences(): Result<Any, Unit> = withContext(Dispatchers.IO) {
	// use closes the realm after parsing, and a false result from loadGeofences becomes a failure
	// with a fixed message.
	AppHolder.database.realm.use { realm ->
		if (GeofenceParser(realm).loadGeofences()) success(Unit)
		else failure(ErrorMessage("geofences could not be loaded"))
	}
}
