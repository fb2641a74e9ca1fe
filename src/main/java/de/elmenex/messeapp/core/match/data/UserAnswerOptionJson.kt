/*
 * Jackson form of an answer option, built through the annotated constructor and turned into a
 * PatternEntry by toUserAnswerOption.
 */
package de.elmenex.messeapp.core.match.data

import answer.PatternEntry
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown fields are ignored on read; all four properties are non-null Kotlin types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserAnswerOptionJson @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("value") val value: String,
    @JsonProperty("orderNumber") val orderNumber: Int,
    @JsonProperty("feUserDefined") val userDefined: Boolean,
) {
    /**
     * Maps to a PatternEntry; note that feUserDefined becomes the entry's isActive flag, and
     * orderNumber its sort order.
     */
    fun toUserAnswerOption(): PatternEntry =
        PatternEntry().apply {
            realmId = this@UserAnswerOptionJson.id
            // The qualified this picks the JSON value, because a bare value inside apply would
            // resolve to the PatternEntry's own property.
            value = this@UserAnswerOptionJson.value
            position = orderNumber
            isActive = userDefined
        }
}
