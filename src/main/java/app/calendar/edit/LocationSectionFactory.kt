/*
 * Turns one location Data value into a single LocationSectionItem. Data carries the virtual flag,
 * the display name and the location, together with the callbacks the item uses to report user
 * actions.
 */
package app.calendar.edit

import app.sections.SectionBlock
import app.sections.SectionData
import de.elmenex.messeapp.core.business.domain.model.appsync.Location

class LocationSectionFactory : SectionBlock.DataSectionBlock<LocationSectionFactory.Data>() {
	data class Data(
		val virtual: Boolean,
		val locationName: String?,
		val location: Location?,
		val onPickLocationButtonClicked: () -> Unit,
		val onVirtualSwitchToggled: (checked: Boolean) -> Unit,
		val onLocationChanged: (location: Location?) -> Unit,
	) : SectionData

	override fun doCreateSections(data: Data) = listOf(LocationSectionItem(data = data))
}
