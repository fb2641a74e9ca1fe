/*
 * Decides whether an outbound geofence notification passes a selector's question rule by comparing
 * the user's stored answers with the selector's question entries. Entries whose isAnswered()
 * returns true are checked one by one against the user answer with the same question id. The first
 * acceptable answer admits. Every rejection is stored as an outbound log event tagged "User
 * Question" along with the ids involved.
 */
package app.geofence.outbound

import app.di.DateGenerator
import app.geofence.log.ContentSource
import app.geofence4.GeofenceEvent
import app.match.backend.UserProfileStore
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject

class QuestionOutboundFilter @Inject constructor(
    private val stateMachineLogService: ContentSource,
    private val userProfileHelper: UserProfileStore,
    private val dateProvider: DateGenerator
    ) : OutboundFilter.OutboundFilterStep {

    private suspend fun logDecision(geofenceId: String, templateId: String,  message: String){
        stateMachineLogService.storeItem(
            GeofenceEvent.Outbound(
                geofenceId = geofenceId,
                templateId = templateId,
                filterKind = "User Question",
                message = message,
                date = dateProvider.generate(),
            )
        )
    }

    override suspend fun validate(
        geofenceId: String,
        templateId: String,
        selector: Selector?,
    ): Boolean {
        // With no selector or no question filter, no rule applies, so the step passes.
        val questionFilter = selector?.questionFilter ?: return true
        val openQuestionFilter = questionFilter.filter { questionFilter -> questionFilter.isAnswered()}

        // If no entry survives the isAnswered() filter, nothing is compared and the step passes.
        if(openQuestionFilter.isEmpty()) return true

        val userAnswers = userProfileHelper.readProfile()?.answers

        // Once entries remain, a missing profile and an empty answer list are both rejections.
        if(userAnswers.isNullOrEmpty()) {
            logDecision(
                geofenceId = geofenceId,
                templateId = templateId,
                message = "User profile answers are empty or null"
            )
            return false
        }

        openQuestionFilter.forEach { quizAnswer ->
            val matchingUserAnswer = userAnswers.find { it.userQuestionId == quizAnswer.questionId }
               ?: return@forEach
            // An answer without an option id never matches. An entry with null or empty answerIds
            // accepts any option; otherwise entry answerIds [x, y] with user option y passes.
            val isValid = (matchingUserAnswer.userAnswerOptionId != null) &&
                    (quizAnswer.answerIds.isNullOrEmpty() || quizAnswer.answerIds!!.contains(matchingUserAnswer.userAnswerOptionId!!))
            if(isValid) return true
        }
        // This is reached when no entry matched, including when the user answered none of the
        // filtered questions.
        logDecision(
            geofenceId = geofenceId,
            templateId = templateId,
            message = """
                User question ids: ${userAnswers.joinToString { it.userQuestionId }}\n
                Filter question ids: ${ questionFilter.mapNotNull { it.questionId }.joinToString()}\n
                User answer ids: ${userAnswers.joinToString { it.userAnswerOptionId ?: "custom answer" }}\n
                Filter answers ids: ${ questionFilter.joinToString {it.answerIds.toString()}}
                """.trimIndent()
        )
        return false
    }
}
