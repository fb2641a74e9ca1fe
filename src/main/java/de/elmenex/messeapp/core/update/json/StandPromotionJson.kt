/*
 * Wraps the single id value of a stand promotion JSON object.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class StandPromotionJson @JsonCreator constructor(
        @JsonProperty("id") val id: String
)
