/*
 * Rebuilds a domain Conversion from a stored LocalConversion, reading ids through its owner chain.
 */
package data.mapper

import conversion.LocalConversion
import app.notification.Conversion
import javax.inject.Inject

class LocalToDomainMapper @Inject constructor() {
    /**
     * A missing owner or template gives an empty-string id rather than null.
     */
    fun toDomain(origin: LocalConversion): Conversion = Conversion(
        origin.id,
        origin.owner?.realmId ?: "",
        origin.owner?.template?.realmId ?: "",
        origin.data,
        origin.selected
    )
}
