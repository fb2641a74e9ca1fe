package de.elmenex.messeapp.core.solrarix.geofencing.domain.model

import androidx.annotation.Keep
import app.notification.QuizAnswer
import model.serialization.SerialKey

/**
 * Field names in hyphenated form are mapped through SerialKey, so renaming a property does not
 * change its serialized key.
 */
@Keep
internal open class Selector(
    val geofences: List<SelectorGeoFence>,
    val credits: Double?,
    val interests: List<SelectorInterest>?,
    @SerialKey("countries-filter") val countriesFilter: FilterConfig?,
    @SerialKey("emails-filter") val emailsFilter: FilterConfig?,
    @SerialKey("tickets-filter") val ticketsFilter: FilterConfig?,
    @SerialKey("interests-filter") val interestsFilter: FilterConfig?,
    @SerialKey("question-filters") val questionFilter: List<QuizAnswer>?,
    @SerialKey("geofence-destination") val geofenceDestination: String?,
    @SerialKey("time-start") val timeStart: String?,
    @SerialKey("time-end") val timeEnd: String?
)
