package de.elmenex.messeapp.core.fragments.permission.model

import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the item survives being passed through Bundles or arguments.
 */
@Parcelize
data class PermissionItem(
    @LayoutRes val imageLayoutId: Int, // Layout resource ID for the image
    val permissionType: PermissionType, // Enum PermissionType
    @StringRes val title: Int, // String resource ID for the title
    @StringRes val description: Int, // String resource ID for the description
    @StringRes val allowButtonText: Int, // String resource ID for the button text
    @StringRes val linkButtonText: Int, // String resource ID for the link button text
    @StringRes val showMoreButtonText: Int, // String resource ID for the "show more" button text
    @StringRes val snackbarMessage: Int, // String resource ID for the Snackbar message
    @StringRes val snackbarActionText: Int, // String resource ID for the Snackbar action text
    val cancelable: Boolean
) : Parcelable
