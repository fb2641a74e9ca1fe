/*
 * Runs the given filter steps in order for one geofence and template and passes only if every step
 * accepts.
 */
package app.geofence.outbound

import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject

class OutboundFilter @Inject constructor(

) {

    interface OutboundFilterStep {
        suspend fun validate(geofenceId: String, templateId: String, selector: Selector?): Boolean
    }

    suspend fun validate(geofenceId: String, templateId: String, selector: Selector?, steps: List<OutboundFilterStep> ): Boolean {
        steps.forEach { step ->
            if(step.validate(geofenceId, templateId, selector).not()){
                // Later steps are never called after a rejection; an empty step list passes.
                return false
            }
        }
        return true
    }
}
