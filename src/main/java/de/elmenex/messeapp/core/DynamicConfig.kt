/*
 * Holds the app-wide settings for permission screens and the global search types, and can only be
 * created through build. build replaces each null argument with a default: an empty map of
 * permission screens, or all ten search types in a fixed order.
 */
package de.elmenex.messeapp.core

import de.elmenex.messeapp.core.fragments.permission.model.PermissionType

data class DynamicConfig private constructor(
    val permissionScreens: Map<PermissionType, PermissionScreenConfig>,
    val globalSearchTypes: List<GlobalSearchType>
) {
    companion object {
        fun build(
            permissionScreen: Map<PermissionType, PermissionScreenConfig>? = null,
            globalSearchTypes: List<GlobalSearchType>? = null
        ): DynamicConfig {
            return DynamicConfig(
                permissionScreens = permissionScreen ?: emptyMap(),
                globalSearchTypes = globalSearchTypes ?: listOf(
                    GlobalSearchType.EVENTDATE, GlobalSearchType.EXHIBITOR, GlobalSearchType.TRADEMARK,
                    GlobalSearchType.PRODUCT, GlobalSearchType.JOBOFFER, GlobalSearchType.PROMOTION,
                    GlobalSearchType.PERSON, GlobalSearchType.NEWSITEM, GlobalSearchType.CUSTOMENTITY, GlobalSearchType.NETWORKING
                )
            )
        }
    }
}
