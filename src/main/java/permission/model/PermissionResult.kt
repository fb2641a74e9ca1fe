package permission.model

/**
 * Outcome of a permission request for one permission type.
 */
enum class PermissionResult {
    /** The permission is granted. */
    SUCCESS,

    /** Not granted; the user should be pointed to the settings. */
    SHOW_WARNING,

    /** Not granted. */
    DENIED,

    /** Foreground location is granted; background location is to be requested next. */
    SHOULD_SHOW_BACKGROUND_LOCATION
}
