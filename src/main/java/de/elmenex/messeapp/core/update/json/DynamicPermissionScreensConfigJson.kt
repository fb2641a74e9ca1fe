/*
 * Holds one permission screen's settings as parsed from JSON: a required type plus optional
 * privacy and more-info link configs, which stay null when their keys are absent.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DynamicPermissionScreensConfigJson @JsonCreator constructor(
		@JsonProperty("type") val type: DynamicPermissionScreensConfigType,
		@JsonProperty("privacyLink") val privacyLink: DynamicPermissionScreenLinkConfigJson?,
		@JsonProperty("moreInfoLink") val moreInfoLink: DynamicPermissionScreenLinkConfigJson?
)
