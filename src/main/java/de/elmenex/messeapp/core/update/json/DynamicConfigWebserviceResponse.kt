/*
 * Converts a parsed dynamic config response into DynamicConfig. It maps each permission screen
 * entry to app permission types, and the global search order to GlobalSearchType values. A missing
 * permission screen list or global search section reaches DynamicConfig.build as null, not as an
 * empty collection. Both `when` expressions have no else branch, so a new value of either JSON
 * type must get a mapping here before this compiles.
 */
package de.elmenex.messeapp.core.update.json

import de.elmenex.messeapp.core.DynamicConfig
import de.elmenex.messeapp.core.GlobalSearchType
import de.elmenex.messeapp.core.PermissionScreenConfig
import de.elmenex.messeapp.core.PermissionScreenLinkConfig
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType

fun DynamicConfigJsonResponse.toDynamicConfig(): DynamicConfig = DynamicConfig.build(
    config.permissionScreens?.flatMap { config ->
        val permissions: List<PermissionType> = when (config.type) {
            // LOCATION is the only screen type that expands to two permissions, GPS and indoor,
            // and both then share one screen config.
            DynamicPermissionScreensConfigType.LOCATION -> listOf(PermissionType.LOCATION_GPS, PermissionType.LOCATION_INDOOR)
            DynamicPermissionScreensConfigType.BLUETOOTH -> listOf(PermissionType.BLUETOOTH)
            DynamicPermissionScreensConfigType.CALENDAR -> listOf(PermissionType.CALENDAR)
            DynamicPermissionScreensConfigType.CAMERA_SCANNER -> listOf(PermissionType.CAMERA_SCAN)
            DynamicPermissionScreensConfigType.CAMERA_SELFIE -> listOf(PermissionType.CAMERA_SELFIE)
            DynamicPermissionScreensConfigType.CONTACT_ENTITY -> listOf(PermissionType.CONTACT)
            DynamicPermissionScreensConfigType.CONTACT_NETWORKING -> listOf(PermissionType.NETWORKING_CONTACT)
            DynamicPermissionScreensConfigType.NOTIFICATION -> listOf(PermissionType.NOTIFICATION)
        }
        // one screen config shared by all permissions of this screen
        val screenConfig = PermissionScreenConfig(
            config.privacyLink?.let {
                // A link object is built only when the JSON supplies that link; otherwise its slot
                // in PermissionScreenConfig stays null.
                PermissionScreenLinkConfig(
                    it.actionType,
                    it.actionParam
                )
            },
            config.moreInfoLink?.let {
                PermissionScreenLinkConfig(
                    it.actionType,
                    it.actionParam
                )
            }
        )
        // If several screens yield the same permission, toMap keeps the last pair, so two LOCATION
        // entries leave the second entry's links for both location permissions.
        permissions.map { permission ->
            permission to screenConfig
        }
    }?.toMap(),
    config.globalSearch?.order?.map {
        // Map keeps the JSON order and length, so duplicates in the order list stay duplicated.
        when (it) {
            DynamicGlobalSearchConfigTypeJson.EVENTDATE -> GlobalSearchType.EVENTDATE
            DynamicGlobalSearchConfigTypeJson.EXHIBITOR -> GlobalSearchType.EXHIBITOR
            DynamicGlobalSearchConfigTypeJson.TRADEMARK -> GlobalSearchType.TRADEMARK
            DynamicGlobalSearchConfigTypeJson.PRODUCT -> GlobalSearchType.PRODUCT
            DynamicGlobalSearchConfigTypeJson.JOBOFFER -> GlobalSearchType.JOBOFFER
            DynamicGlobalSearchConfigTypeJson.PROMOTION -> GlobalSearchType.PROMOTION
            DynamicGlobalSearchConfigTypeJson.PERSON -> GlobalSearchType.PERSON
            DynamicGlobalSearchConfigTypeJson.NEWSITEM -> GlobalSearchType.NEWSITEM
            DynamicGlobalSearchConfigTypeJson.CUSTOMENTITY -> GlobalSearchType.CUSTOMENTITY
            DynamicGlobalSearchConfigTypeJson.NETWORKING -> GlobalSearchType.NETWORKING
        }
    }
)
