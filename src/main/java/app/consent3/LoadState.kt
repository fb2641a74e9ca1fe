package app.consent3

/**
 * Load state of a screen: first load, reload with content shown, content shown, or failed.
 */
enum class LoadState {
    LOADING_INIT,
    LOADING_UPDATE,
    CONTENT,
    ERROR
}
