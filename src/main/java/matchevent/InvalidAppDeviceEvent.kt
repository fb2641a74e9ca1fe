package matchevent

/**
 * Event that this app device is not (or no longer) accepted by the match backend, so the user has
 * to activate the account again.
 */
class InvalidAppDeviceEvent
