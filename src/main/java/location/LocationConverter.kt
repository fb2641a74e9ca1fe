package location

import android.location.Location
import app.geo3.GeoLocationData
import javax.inject.Inject

/**
 * Converts Android locations to GeoLocation data model objects.
 */
class LocationConverter @Inject constructor() {

    /**
     * Creates a GeoLocation model from an Android Location object.
     */
    fun createLocationModel(origin: Location, source: String):
            GeoLocationData {
        // The fifth model argument is always null here, and the source string is passed through
        // unchanged.
        return GeoLocationData(origin.latitude, origin.longitude, origin.accuracy.toDouble(),
            origin.bearing.toDouble(), null, source)
    }
}
