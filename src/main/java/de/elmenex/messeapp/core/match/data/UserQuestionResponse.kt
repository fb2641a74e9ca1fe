/*
 * Holds one topic and its questions as read from JSON; questions is null when absent, so callers
 * must check it before mapping.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserQuestionResponse @JsonCreator
constructor(
    @JsonProperty("topic") val topic: String,
    @JsonProperty("questions") val questions: List<UserQuestionJson>?
)
