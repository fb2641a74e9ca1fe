/*
 * Jackson reads the "order" list of global search types, and toDynamicConfig keeps its sequence;
 * other properties are ignored.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DynamicGlobalSearchConfigJson @JsonCreator constructor(
    @JsonProperty("order") val order: List<DynamicGlobalSearchConfigTypeJson>
)
