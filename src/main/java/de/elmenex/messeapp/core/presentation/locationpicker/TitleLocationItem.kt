/*
 * Query result for free-typed text, which turns into a Location made from its title.
 */
package de.elmenex.messeapp.core.presentation.locationpicker

import de.elmenex.messeapp.core.business.domain.model.appsync.Location

class TitleLocationItem(title: String) : QueriedLocation(title) {
    override fun toLocation(): Location {
        return Location(title)
    }
}
