/*
 * Describes one entry of a point of interest's links: a localized name and an action given as a
 * type string and a parameter string.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkPropertyJson @JsonCreator constructor(
        @JsonProperty("id") private val id: String,
        @JsonProperty("name") val name: LocalizedPropertyJson,
        @JsonProperty("type") val actionType: String,
        @JsonProperty("param") val actionParam: String
)
