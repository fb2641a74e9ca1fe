/*
 * Binds one question object from JSON with Jackson through the annotated constructor, and converts
 * it into a PatternGroup via toUserQuestion, copying id, order, text, answer-option flag and
 * answer count bounds.
 */
package de.elmenex.messeapp.core.match.data

import answer.PatternGroup
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped instead of failing the parse, and null properties such as
 * answerOptions are left out when serializing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserQuestionJson @JsonCreator
constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("topic") val topic: String,
    @JsonProperty("orderNumber") val orderNumber: Int,
    @JsonProperty("text") val text: String,
    @JsonProperty("allowUserDefinedAnswerOption") val allowUserDefinedAnswerOption: Boolean,
    @JsonProperty("minAnswerCount") val minAnswerCount: Int,
    @JsonProperty("maxAnswerCount") val maxAnswerCount: Int,
    @JsonProperty("answerOptions") val answerOptions: List<UserAnswerOptionJson>?
) {
    fun toUserQuestion() = PatternGroup().apply {
        realmId          = this@UserQuestionJson.id
        position         = orderNumber
        // The qualifier is needed because inside apply an unqualified text resolves to the
        // PatternGroup's own property.
        text             = this@UserQuestionJson.text
        isEnabled        = allowUserDefinedAnswerOption
        minCount         = minAnswerCount
        maxCount         = maxAnswerCount
    }
}
