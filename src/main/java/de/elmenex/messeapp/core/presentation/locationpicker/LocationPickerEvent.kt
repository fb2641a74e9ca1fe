/*
 * Events that the location picker sends to its view model: load locations for a search filter, or
 * pick one location.
 */
package de.elmenex.messeapp.core.presentation.locationpicker

import de.elmenex.messeapp.core.business.domain.model.appsync.Location

sealed class LocationPickerEvent {
    data class LoadLocations(val filter: String?) : LocationPickerEvent()

    data class PickLocation(val location: Location) : LocationPickerEvent()
}
