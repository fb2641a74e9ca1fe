/*
 * Pairs a PermissionType with a cancelable flag as a Parcelable data value.
 */
package de.elmenex.messeapp.core.fragments.permission.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionCoordinatorItem(
    val permissionType: PermissionType,
    val cancelable: Boolean
) : Parcelable
