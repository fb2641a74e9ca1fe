/*
 * Jackson reads the "actionType" and "actionParam" strings of a permission screen link, and
 * toDynamicConfig copies both into PermissionScreenLinkConfig.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DynamicPermissionScreenLinkConfigJson @JsonCreator constructor(
    @JsonProperty("actionType") val actionType: String,
    @JsonProperty("actionParam") val actionParam: String
)
