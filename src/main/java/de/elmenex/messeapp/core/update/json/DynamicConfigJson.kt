/*
 * Jackson reads an optional list of permission screen configs and an optional global search
 * config, ignoring unknown properties, and toDynamicConfig turns both into DynamicConfig.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DynamicConfigJson @JsonCreator constructor(
    @JsonProperty("permissionScreens") val permissionScreens: List<DynamicPermissionScreensConfigJson>?,
    @JsonProperty("globalSearch") val globalSearch: DynamicGlobalSearchConfigJson?
)
