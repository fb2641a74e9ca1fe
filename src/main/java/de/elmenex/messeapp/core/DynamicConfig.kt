package de.elmenex.messeapp.core

import de.elmenex.messeapp.core.fragments.permission.model.PermissionType

data class DynamicConfig private constructor(
    val permissionScreens: Map<PermissionType, PermissionScreenConfig>,
    val globalSearchTypes: List<EntityType2>
) {
    companion object {
        fun build(
            permissionScreen: Map<PermissionType, PermissionScreenConfig>? = null,
            globalSearchTypes: List<EntityType2>? = null
        ): DynamicConfig {
            return DynamicConfig(
                permissionScreens = permissionScreen ?: emptyMap(),
                globalSearchTypes = globalSearchTypes ?: listOf(
                    EntityType2.EVENTDATE, EntityType2.EXHIBITOR, EntityType2.TRADEMARK,
                    EntityType2.PRODUCT, EntityType2.JOBOFFER, EntityType2.PROMOTION,
                    EntityType2.PERSON, EntityType2.NEWSITEM, EntityType2.CUSTOMENTITY, EntityType2.NETWORKING
                )
            )
        }
    }
}
