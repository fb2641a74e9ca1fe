/*
 * Wraps location data into a single LocationActionItem. actionType and actionParam are handed to
 * the action builder on tap, and isVirtual adds the badge.
 */
package app.calendar.edit

import de.elmenex.messeapp.core.tools.LinkType
import app.sections.SectionBlock
import app.sections.SectionData

class LocationActionSection : SectionBlock.DataSectionBlock<LocationActionSection.Data>() {
    override fun doCreateSections(data: Data) = listOf(LocationActionItem(data = data))

    data class Data(
        val locationName: String?,
        val actionType: LinkType,
        val actionParam: String?,
        val isVirtual: Boolean
    ) : SectionData
}
