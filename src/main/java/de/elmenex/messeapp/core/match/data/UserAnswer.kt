/*
 * Answer to one user question; the option id and the value may each be null.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

data class UserAnswer(
    @JsonProperty("userQuestionId") val userQuestionId: String,
    @JsonProperty("userAnswerOptionId") val userAnswerOptionId: String?,
    @JsonProperty("value") val value: String?,
)
