/*
 * Serialized reference to a geofence by id, compared by value.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.domain.model

import androidx.annotation.Keep

@Keep
data class SelectorGeoFence(
    val id: String
)
