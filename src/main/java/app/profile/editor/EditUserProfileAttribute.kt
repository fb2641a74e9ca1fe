/*
 * Describes a profile question with its answer options, custom-answer flag, answer-count limits
 * and ordering.
 */
package app.profile.editor

import answer.PatternEntry

data class EditUserProfileAttribute(
    val id: String,
    val title: String,
    val answerOptions: List<PatternEntry>,
    val allowUserDefinedAnswerOption: Boolean,
    val minAnswerCount: Int,
    val maxAnswerCount: Int,
    val orderNumber: Int,
)
