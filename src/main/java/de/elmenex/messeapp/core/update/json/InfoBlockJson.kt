/*
 * Carries an info block parsed from JSON: optional localized content, lists of arrival and
 * departure navigation ids, and single entry and exit ids. Each of these is nullable and left null
 * when its key is missing.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

/**
 * Unrecognized keys are dropped rather than aborting deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InfoBlockJson @JsonCreator constructor(
		@JsonProperty("localized") val localized: LocalizedLocationBlockJson?,
		@JsonProperty("arrivalNavigationIds") val arrivalNavigationIds: ArrayList<String>?,
		@JsonProperty("departureNavigationIds") val departureNavigationIds: ArrayList<String>?,
		@JsonProperty("entryNavigationId") val entryNavigationId: String?,
		@JsonProperty("exitNavigationId") val exitNavigationId: String?
)
