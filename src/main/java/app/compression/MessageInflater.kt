/*
 * Decompresses a message in place: inflate moves the buffer's bytes plus four appended bytes into
 * compressedBytes, then inflates them back into the now-emptied buffer.
 */
package app.compression

import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource

class MessageInflater(
    private val nowrap: Boolean,
) : Closeable {

    private val compressedBytes: Buffer = Buffer()
    private val inflater: Inflater = Inflater(true)
    private val inflaterSource: InflaterSource = InflaterSource(compressedBytes, inflater)

    fun inflate(buffer: Buffer) {
        require(compressedBytes.size == 0L)
        if (nowrap) {
            inflater.reset()
        }
        compressedBytes.writeAll(buffer)
        compressedBytes.writeInt(65535)
        // This is the target count of consumed input. For example, bytesRead 100 plus 14 queued
        // bytes gives 114, and looping until that count is reached makes sure every queued byte is
        // inflated.
        val expectedBytes = inflater.bytesRead + compressedBytes.size
        do {
            inflaterSource.readOrInflate(buffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < expectedBytes)
    }

    override fun close() = inflaterSource.close()
}
