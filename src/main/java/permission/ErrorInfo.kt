package permission

import androidx.annotation.StringRes

/**
 * An error to show in a dialog: a title (string resource) and an optional message.
 */
data class ErrorInfo(
    @StringRes val title: Int,
    val message: CharSequence? = null,
)
