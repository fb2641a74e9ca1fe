package app.hilt2

import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionItem

// The resource ids of a PermissionItem under the names PermissionFragment reads.
val PermissionItem.titleRes: Int get() = title
val PermissionItem.descriptionRes: Int get() = description
val PermissionItem.allowButtonTextRes: Int get() = allowButtonText
val PermissionItem.linkButtonTextRes: Int get() = linkButtonText
val PermissionItem.showMoreButtonTextRes: Int get() = showMoreButtonText
val PermissionItem.snackbarMessageRes: Int get() = snackbarMessage
val PermissionItem.snackbarActionTextRes: Int get() = snackbarActionText
val PermissionItem.isCancelable: Boolean get() = cancelable

// AppSettings keeps its list private behind getPermissionItems().
val AppSettings.permissionItems: List<PermissionCoordinatorItem> get() = getPermissionItems()
