package de.elmenex.messeapp.core.fragments.permission.model

import android.os.Parcel
import android.os.Parcelable

enum class PermissionType : Parcelable {
    LOCATION_INDOOR, // Indoor location permission
    LOCATION_GPS, // GPS location permission
    BLUETOOTH, // Bluetooth permission
    CAMERA_SCAN, // Camera permission for scanning
    CAMERA_SELFIE, // Camera permission for selfie capturing
    NOTIFICATION, // Notification permission
    CALENDAR, // Calendar permission
    CONTACT, // Contact permission
    NETWORKING_CONTACT, // Networking contact permission
    READ_EXTERNAL_STORAGE, // External storage read permission
    WRITE_EXTERNAL_STORAGE; // External storage write permission

    override fun describeContents(): Int = 0

    /**
     * Written by name, not ordinal, so reordering constants keeps parcels readable; renaming a
     * constant breaks reading older parcels.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PermissionType> {
        override fun createFromParcel(parcel: Parcel): PermissionType {
            // valueOf throws if the name is unknown, and the non-null assertion throws if the
            // parcel held null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PermissionType?> {
            return arrayOfNulls(size)
        }
    }
}
