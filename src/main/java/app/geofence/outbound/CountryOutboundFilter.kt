/*
 * Passes or blocks an outbound geofence step by comparing the stored user profile's country code
 * with the selector's allow and deny lists, logging each block as a GeofenceEvent.Outbound tagged
 * "Country". Without a country filter the step always passes.
 */
package app.geofence.outbound

import app.di.DateGenerator
import app.geofence.log.ContentSource
import app.geofence4.GeofenceEvent
import app.match.backend.UserProfileStore
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject

class CountryOutboundFilter @Inject constructor(
    private val userProfileHelper: UserProfileStore,
    private val stateMachineLogService: ContentSource,
    private val dateProvider: DateGenerator,
) : OutboundFilter.OutboundFilterStep {
    private suspend fun logViolation(geofenceId: String, logicId: String, msg: String) {
        stateMachineLogService.storeItem(
            GeofenceEvent.Outbound(
                geofenceId, logicId,
                "Country",
                msg,
                dateProvider.generate(),
            )
        )
    }

    override suspend fun validate(geofenceId: String, logicId:String, selector: Selector?): Boolean {

        // Absent allow or deny lists behave like empty ones, so with neither present only
        // filterDefaultBoolean decides.
        val countries = selector?.countriesFilter ?: return true
        val allow = countries.allow ?: emptyList()
        val deny = countries.deny ?: emptyList()

        val userProfile = userProfileHelper.readProfile()

        // Order matters: an allow match is checked before deny, so a code present in both lists
        // passes; comparison is exact string equality.
        return if (userProfile == null) {
            countries.filterDefaultBoolean.also {
                if (!it) {
                    logViolation(geofenceId, logicId, "Filter default is deny")
                }
            }
        } else if (allow.any { it == userProfile.countryCode }) {
            true
        } else if (deny.any { it == userProfile.countryCode }) {
            logViolation(geofenceId, logicId,
                "User country is in list of denied countries.\n" +
                        " • User country: ${userProfile.countryCode} \n" +
                        " • Denied countries: ${deny.joinToString()}"
            )
            false
        } else {
            // A profile whose code is in neither list falls back to the same default as a missing
            // profile.
            countries.filterDefaultBoolean.also {
                if (!it) {
                    logViolation(geofenceId, logicId, "Filter default is deny")
                }
            }
        }
    }
}
