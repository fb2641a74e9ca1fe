/*
 * Maps each PermissionType to a PermissionItem that bundles the illustration layout and the string
 * resources a permission screen shows. Every branch follows the same pattern: the type is copied
 * in unchanged, the strings come from that type's own resource group, and the caller's cancelable
 * flag is passed through untouched. Some types share a layout while keeping separate strings, so
 * changing one layout resource can alter more than one screen.
 */
package app.permission

import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.fragments.permission.model.PermissionItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import javax.inject.Inject

/**
 * Has an empty injectable constructor and no fields, so any instance builds items with the same
 * fields for the same arguments.
 */
class PermissionItemFactory @Inject constructor() {
    /**
     * Because when is used as an expression with no else branch, every PermissionType value needs
     * a branch here, and a new value will not compile until one is added. The resource names do
     * not line up with the field names: in every branch linkButtonText takes the
     * dialog_description string, allowButtonText the dialog_ok string, showMoreButtonText the
     * dialog_cancel string, snackbarMessage the maybe_later_description string and
     * snackbarActionText the maybe_later_ok string.
     */
    fun createPermissionItem(permissionType: PermissionType, cancelable: Boolean): PermissionItem = when (permissionType) {
        // GPS location uses the shared permission_location layout, which the indoor branch also
        // uses; only the string group tells the two apart.
        PermissionType.LOCATION_GPS -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_location,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_location_gps_title,
            description = StringIds.permission_location_gps_description,
            linkButtonText = StringIds.permission_location_gps_dialog_description,
            allowButtonText = StringIds.permission_location_gps_dialog_ok,
            showMoreButtonText = StringIds.permission_location_gps_dialog_cancel,
            snackbarMessage = StringIds.permission_location_gps_maybe_later_description,
            snackbarActionText = StringIds.permission_location_gps_maybe_later_ok,
            cancelable = cancelable
        )

        // Indoor location reuses the GPS illustration, so changing permission_location changes
        // both screens; its strings come from the location_indoor group.
        PermissionType.LOCATION_INDOOR -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_location,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_location_indoor_title,
            description = StringIds.permission_location_indoor_description,
            linkButtonText = StringIds.permission_location_indoor_dialog_description,
            allowButtonText = StringIds.permission_location_indoor_dialog_ok,
            showMoreButtonText = StringIds.permission_location_indoor_dialog_cancel,
            snackbarMessage = StringIds.permission_location_indoor_maybe_later_description,
            snackbarActionText = StringIds.permission_location_indoor_maybe_later_ok,
            cancelable = cancelable
        )

        // The two camera types get separate layouts, permission_camera_scan here and
        // permission_camera_selfie below, as well as separate string groups.
        PermissionType.CAMERA_SCAN -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_camera_scan,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_camera_scan_title,
            description = StringIds.permission_camera_scan_description,
            linkButtonText = StringIds.permission_camera_scan_dialog_description,
            allowButtonText = StringIds.permission_camera_scan_dialog_ok,
            showMoreButtonText = StringIds.permission_camera_scan_dialog_cancel,
            snackbarMessage = StringIds.permission_camera_scan_maybe_later_description,
            snackbarActionText = StringIds.permission_camera_scan_maybe_later_ok,
            cancelable = cancelable
        )

        // Selfie camera item; its layout and every string come from the camera_selfie group, none
        // of them shared with the scan branch above.
        PermissionType.CAMERA_SELFIE -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_camera_selfie,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_camera_selfie_title,
            description = StringIds.permission_camera_selfie_description,
            linkButtonText = StringIds.permission_camera_selfie_dialog_description,
            allowButtonText = StringIds.permission_camera_selfie_dialog_ok,
            showMoreButtonText = StringIds.permission_camera_selfie_dialog_cancel,
            snackbarMessage = StringIds.permission_camera_selfie_maybe_later_description,
            snackbarActionText = StringIds.permission_camera_selfie_maybe_later_ok,
            cancelable = cancelable
        )

        // Notification item with its own layout and string group; nothing in it is shared with
        // another branch.
        PermissionType.NOTIFICATION -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_notification,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_notification_title,
            description = StringIds.permission_notification_description,
            linkButtonText = StringIds.permission_notification_dialog_description,
            allowButtonText = StringIds.permission_notification_dialog_ok,
            showMoreButtonText = StringIds.permission_notification_dialog_cancel,
            snackbarMessage = StringIds.permission_notification_maybe_later_description,
            snackbarActionText = StringIds.permission_notification_maybe_later_ok,
            cancelable = cancelable
        )

        // Networking contact shares the permission_contact layout with CONTACT below, but its
        // strings come from the separate networking_contact group.
        PermissionType.NETWORKING_CONTACT -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_contact,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_networking_contact_title,
            description = StringIds.permission_networking_contact_description,
            linkButtonText = StringIds.permission_networking_contact_dialog_description,
            allowButtonText = StringIds.permission_networking_contact_dialog_ok,
            showMoreButtonText = StringIds.permission_networking_contact_dialog_cancel,
            snackbarMessage = StringIds.permission_networking_contact_maybe_later_description,
            snackbarActionText = StringIds.permission_networking_contact_maybe_later_ok,
            cancelable = cancelable
        )

        // Bluetooth item with its own permission_bluetooth layout and bluetooth string group.
        PermissionType.BLUETOOTH -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_bluetooth,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_bluetooth_title,
            description = StringIds.permission_bluetooth_description,
            linkButtonText = StringIds.permission_bluetooth_dialog_description,
            allowButtonText = StringIds.permission_bluetooth_dialog_ok,
            showMoreButtonText = StringIds.permission_bluetooth_dialog_cancel,
            snackbarMessage = StringIds.permission_bluetooth_maybe_later_description,
            snackbarActionText = StringIds.permission_bluetooth_maybe_later_ok,
            cancelable = cancelable
        )

        // Calendar item with its own permission_calendar layout and calendar string group.
        PermissionType.CALENDAR -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_calendar,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_calendar_title,
            description = StringIds.permission_calendar_description,
            linkButtonText = StringIds.permission_calendar_dialog_description,
            allowButtonText = StringIds.permission_calendar_dialog_ok,
            showMoreButtonText = StringIds.permission_calendar_dialog_cancel,
            snackbarMessage = StringIds.permission_calendar_maybe_later_description,
            snackbarActionText = StringIds.permission_calendar_maybe_later_ok,
            cancelable = cancelable
        )

        // Contact reuses the permission_contact layout of NETWORKING_CONTACT, so editing that
        // layout affects both items; its strings are the contact group.
        PermissionType.CONTACT -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_contact,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_contact_title,
            description = StringIds.permission_contact_description,
            linkButtonText = StringIds.permission_contact_dialog_description,
            allowButtonText = StringIds.permission_contact_dialog_ok,
            showMoreButtonText = StringIds.permission_contact_dialog_cancel,
            snackbarMessage = StringIds.permission_contact_maybe_later_description,
            snackbarActionText = StringIds.permission_contact_maybe_later_ok,
            cancelable = cancelable
        )

        // Read and write external storage both use the permission_storage layout; this branch
        // takes the read_external_storage strings.
        PermissionType.READ_EXTERNAL_STORAGE -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_storage,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_read_external_storage_title,
            description = StringIds.permission_read_external_storage_description,
            linkButtonText = StringIds.permission_read_external_storage_dialog_description,
            allowButtonText = StringIds.permission_read_external_storage_dialog_ok,
            showMoreButtonText = StringIds.permission_read_external_storage_dialog_cancel,
            snackbarMessage = StringIds.permission_read_external_storage_maybe_later_description,
            snackbarActionText = StringIds.permission_read_external_storage_maybe_later_ok,
            cancelable = cancelable
        )

        // Write external storage shares the storage illustration with the read branch and differs
        // only in using the write_external_storage strings.
        PermissionType.WRITE_EXTERNAL_STORAGE -> PermissionItem(
            // Layout
            imageLayoutId = LayoutIds.permission_storage,

            // Type
            permissionType = permissionType,

            // Strings
            title = StringIds.permission_write_external_storage_title,
            description = StringIds.permission_write_external_storage_description,
            linkButtonText = StringIds.permission_write_external_storage_dialog_description,
            allowButtonText = StringIds.permission_write_external_storage_dialog_ok,
            showMoreButtonText = StringIds.permission_write_external_storage_dialog_cancel,
            snackbarMessage = StringIds.permission_write_external_storage_maybe_later_description,
            snackbarActionText = StringIds.permission_write_external_storage_maybe_later_ok,
            cancelable = cancelable
        )

    }
}
