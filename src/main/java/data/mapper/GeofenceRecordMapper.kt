/*
 * Holds an injected string generator and a geofence local service. It declares no methods.
 */
package data.mapper

import app.di.StringGenerator
import app.data4.GeofenceLocalService
import javax.inject.Inject

class GeofenceRecordMapper @Inject constructor(
    private val uuidProvider: StringGenerator,
    private val localService: GeofenceLocalService,
)
