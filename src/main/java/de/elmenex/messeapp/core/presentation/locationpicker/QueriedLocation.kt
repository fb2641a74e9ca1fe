/*
 * Closed base for picker entries; each concrete subtype converts itself into a Location.
 */
package de.elmenex.messeapp.core.presentation.locationpicker

import de.elmenex.messeapp.core.business.domain.model.appsync.Location

sealed class QueriedLocation(val title: String) {
    abstract fun toLocation(): Location
}
