/*
 * Sealed base for items that expose a display name and access level.
 */
package app.eventdate

import ui.types.AccessLevel

sealed class AccessItem {

    abstract val name: String

    abstract val accessType: AccessLevel

}
