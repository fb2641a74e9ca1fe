/*
 * Decides whether an outbound geofence notification passes a selector's interests rule. It
 * compares the stored user profile's interests with the selector's allow and deny lists. When
 * neither list matches, or no profile exists, it falls back to the filter's default. Every false
 * result is stored as an outbound log event tagged "Interests".
 */
package app.geofence.outbound

import app.geofence.log.ContentSource
import app.di.DateGenerator
import app.geofence4.GeofenceEvent
import app.match.backend.UserProfileStore
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject

class InterestsOutboundFilter @Inject constructor(
    private val userProfileHelper: UserProfileStore,
    private val stateMachineLogService: ContentSource,
    private val dateProvider: DateGenerator

) : OutboundFilter.OutboundFilterStep {

    /**
     * Builds an event stamped by the date generator and hands it to the log store; only the false
     * paths of validate call it.
     */
    private suspend fun logDecision(geofenceId: String, templateId: String,  message: String){
        stateMachineLogService.storeItem(
            GeofenceEvent.Outbound(
                geofenceId = geofenceId,
                templateId = templateId,
                filterKind = "Interests",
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
        // With no selector or no interests filter, no rule applies, so the step passes without
        // logging.
        val interestsFilter = selector?.interestsFilter ?: return true
        // Null lists become empty, so a missing list never matches any interest.
        val allowList = interestsFilter.allow.orEmpty()
        val denyList = interestsFilter.deny.orEmpty()

        // Without a profile there are no interests to compare, so the configured default decides.
        val userProfile = userProfileHelper.readProfile() ?: return interestsFilter.filterDefaultBoolean.also { allow ->
            if(allow.not()) {
                logDecision(geofenceId = geofenceId, templateId = templateId, message = "Filter default is deny")
            }
        }
        return when {
            // Allow is checked before deny, so an interest on both lists admits: allow [a], deny
            // [a, b] and user interests [a] give true.
            allowList.any { allowInterest -> userProfile.interests.contains(allowInterest) } -> true
            denyList.any { denyInterest -> userProfile.interests.contains(denyInterest) } -> {
                logDecision(
                    geofenceId = geofenceId,
                    templateId = templateId,
                    message = """
                        User interest is in list of denied interests.
                         • User interests: ${userProfile.interests.joinToString()} 
                         • Denied interests: ${denyList.joinToString()}
                    """.trimIndent()
                )
                false
            }
            else -> interestsFilter.filterDefaultBoolean.also { allow ->
                if(allow.not()) {
                    // This branch is reached when no user interest appears on either list; only a
                    // false default is logged.
                    logDecision(geofenceId = geofenceId, templateId = templateId, message = "Filter default is deny")
                }
            }
        }
    }
}
