/*
 * Wraps the "config" object of the dynamic config response, and Jackson ignores any other
 * top-level properties.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DynamicConfigJsonResponse @JsonCreator constructor(
    @JsonProperty("config") val config: DynamicConfigJson
)
