/*
 * A picker entry with a subtitle and a link action; toLocation builds a Location from its title,
 * action type and parameter, leaving out the subtitle.
 */
package de.elmenex.messeapp.core.presentation.locationpicker

import de.elmenex.messeapp.core.business.domain.model.appsync.Location
import de.elmenex.messeapp.core.tools.LinkType

class LocationItem(
    title: String,
    val subtitle: String,
    private val actionType: LinkType,
    private val actionParam: String?
) : QueriedLocation(title) {
    override fun toLocation(): Location {
        return Location(title, actionType, actionParam)
    }
}
