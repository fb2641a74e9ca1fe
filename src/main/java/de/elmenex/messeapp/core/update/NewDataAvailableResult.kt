/*
 * Carries a byte count to load together with a checksum string.
 */
package de.elmenex.messeapp.core.update

data class NewDataAvailableResult(
    val bytesToLoad: Long,
    val checksum: String,
)
