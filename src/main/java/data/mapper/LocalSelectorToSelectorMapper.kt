package data.mapper

import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector

/**
 * Reads a stored selector (JSON text of a notification template) into a Selector.
 */
interface LocalSelectorToSelectorMapper {
    fun map(origin: String): Selector?
}
