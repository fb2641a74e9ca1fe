package de.elmenex.messeapp.core.solrarix.geofencing.domain.model

import androidx.annotation.Keep
import app.notification.QuizAnswer
import com.google.gson.annotations.SerializedName

/**
 * Field names in hyphenated form are mapped through SerializedName, so renaming a property does not
 * change its serialized key.
 */
@Keep
open class Selector(
    val geofences: List<SelectorGeoFence>,
    val credits: Double?,
    val interests: List<SelectorInterest>?,
    @SerializedName("countries-filter") val countriesFilter: FilterConfig?,
    @SerializedName("emails-filter") val emailsFilter: FilterConfig?,
    @SerializedName("tickets-filter") val ticketsFilter: FilterConfig?,
    @SerializedName("interests-filter") val interestsFilter: FilterConfig?,
    @SerializedName("question-filters") val questionFilter: List<QuizAnswer>?,
    @SerializedName("geofence-destination") val geofenceDestination: String?,
    @SerializedName("time-start") val timeStart: String?,
    @SerializedName("time-end") val timeEnd: String?
)
