/*
 * Compresses a message in place: deflate drains the caller's buffer through a DeflaterSink into
 * deflatedBytes, adjusts the flushed tail, then moves the result back into that same buffer.
 */
package app.compression

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.DeflaterSink

class MessageDeflater(
    private val nowrap: Boolean,
) : Closeable {

    private val deflatedBytes: Buffer = Buffer()
    private val deflater: Deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val deflaterSink: DeflaterSink = DeflaterSink(deflatedBytes, deflater)

    private fun Buffer.endsWith(bytes: ByteString) =
        rangeEquals(size - bytes.size, bytes)

    /**
     * Requires deflatedBytes to be empty on entry, and the final write empties it again. With
     * nowrap set, reset discards the dictionary so each message compresses on its own.
     */
    fun deflate(buffer: Buffer) {
        require(deflatedBytes.size == 0L)
        if (nowrap) deflater.reset()
        deflaterSink.write(buffer, buffer.size)
        deflaterSink.flush()
        // Only a tail matching the constant is trimmed; any other tail gets one zero byte
        // appended.
        if (deflatedBytes.endsWith(EMPTY_DEFLATE_BLOCK)) {
            // Strip the 4 trailing bytes of the flushed block
            val bytesToRemove = deflatedBytes.size - 4
            deflatedBytes.readAndWriteUnsafe().use { buffer ->
                buffer.resizeBuffer(bytesToRemove)
            }
        } else deflatedBytes.writeByte(0)
        buffer.write(deflatedBytes, deflatedBytes.size)
    }

    override fun close() {
        this.deflaterSink.close()
    }

}

/** The empty stored block a sync flush ends with. */
private val EMPTY_DEFLATE_BLOCK: ByteString = "000000ffff".decodeHex()
