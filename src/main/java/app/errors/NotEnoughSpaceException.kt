package app.errors

/**
 * Thrown when a file download is refused because the target storage is low on free space.
 */
class NotEnoughSpaceException : Exception("not enough free space for the download")
