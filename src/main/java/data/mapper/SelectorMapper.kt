package data.mapper

import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject
import json.AppCoreSerializer

class SelectorMapper @Inject constructor(private val appCoreSerializer: AppCoreSerializer) :
    LocalSelectorToSelectorMapper {

    /**
     * Yields null when fromJson gives null, so callers must handle a missing selector.
     */
    override fun map(origin: String): Selector? =
        appCoreSerializer.fromJson(origin, Selector::class.java)
}
