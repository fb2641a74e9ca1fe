/*
 * Turns match-connection data into a networking section, but only when the profile store reports
 * the user as match eligible. The data class carries optional profile, contact, request and status
 * fields for one entity. doCreateSections passes all of it unchanged to a single
 * NetworkingSection.
 */
package app.sections

import androidx.compose.runtime.internal.StabilityInferred
import app.match.backend.BackendHelper
import app.sections2.NetworkingSection
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus

@StabilityInferred(0)
class MatchConnectionSection  : SectionBlock.DataSectionBlock<MatchConnectionSection.MatchConnectionData>() {

    data class MatchConnectionData(
        val entityId: String? = null,
        val sectionTitle: String? = null,
        val networkingProfileId: String? = null,
        val organizationId: String? = null,
        val requestMessage: String? = null,
        val connectionStatus: MatchConnectionStatus? = null,
        val phone: String? = null,
        val mobile: String? = null,
        val email: String? = null,
        val web: String? = null,
        val trackingName: String? = null) : SectionData

    override fun doCreateSections(data: MatchConnectionData): List<NetworkingSection> {
        // An ineligible profile gets an empty list, so no networking block appears even when full
        // data is supplied.
        return if (BackendHelper.profileStore.isMatchEligible()) {
            listOf(NetworkingSection(connectionData = data))
        } else
            emptyList()
    }
}
