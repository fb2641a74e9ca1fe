/*
 * Fields left unset default to -1, lastModified to null and comment to empty.
 */
package zip

import okio.Path

/**
 * Describes an entry of a zip file.
 */
internal class ZipEntry(
    val canonicalPath: Path,
    val isDirectory: Boolean = false,
    private val comment: String = "",
    private val size: Long = -1,
    val offset: Long = -1,
    val compressedSize: Long = -1,
    val diskNumber: Int = -1,
    val lastModified: Long? = null,
    val crc: Long = -1
) {
    /**
     * Mutable list of child paths, empty at construction.
     */
    val children: MutableList<Path> = mutableListOf()
}
