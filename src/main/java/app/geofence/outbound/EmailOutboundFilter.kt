/*
 * Passes or blocks an outbound geofence step by matching the stored user's email against allow and
 * deny patterns from the selector, logging each block as a GeofenceEvent.Outbound tagged "Email".
 * A missing email filter lets the step pass, while a missing profile or email falls back to
 * filterDefaultBoolean.
 */
package app.geofence.outbound

import app.di.DateGenerator
import app.geofence.log.ContentSource
import app.geofence4.GeofenceEvent
import app.match.backend.UserProfileStore
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject

class EmailOutboundFilter @Inject constructor(
    private val stateMachineLogService: ContentSource,
    private val userProfileHelper: UserProfileStore,
    private val dateProvider: DateGenerator,
) : OutboundFilter.OutboundFilterStep {
    private suspend fun logViolation(geofenceId: String, logicId: String, msg: String) {
        stateMachineLogService.storeItem(
            GeofenceEvent.Outbound(
                geofenceId, logicId,
                "Email",
                msg,
                dateProvider.generate(),
            )
        )
    }

    // A leading '*' in the pattern stands for any prefix of the address.
    private fun String.matchesEmail(pattern: String) : Boolean =
        endsWith(pattern.removePrefix("*")) || this == pattern

    override suspend fun validate(geofenceId: String, logicId:String, selector: Selector?): Boolean {
        val emails = selector?.emailsFilter ?: return true
        val allow = emails.allow ?: emptyList()
        val deny = emails.deny ?: emptyList()

        val userEmail = userProfileHelper.readProfile()?.email

        // Allow patterns are tried before deny patterns, so an address matching both passes.
        return if (userEmail == null) {
            emails.filterDefaultBoolean.also {
                if (!it) {
                    logViolation(geofenceId, logicId, "Filter default is deny")
                }
            }
        } else if (allow.any { userEmail.matchesEmail(it) }) {
            true
        } else if (deny.any { userEmail.matchesEmail(it) }) {
            logViolation(geofenceId, logicId,
                "User email is in list of denied emails.\n" +
                        " • User email: ${userEmail} \n" +
                        " • Denied emails: ${deny.joinToString()}"
            )
            false
        } else {
            // Unmatched addresses get the same default as a missing email.
            emails.filterDefaultBoolean.also {
                if (!it) {
                    logViolation(geofenceId, logicId, "Filter default is deny")
                }
            }
        }
    }
}
