package zip

import java.io.IOException
import kotlin.math.min
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * This is a [ForwardingSource] that allows wrapping of sources that are expected to be of a
 * certain length.
 *
 * Reading fewer or more bytes than expected fails with an [IOException].
 *
 * @param delegate the underlying source
 * @param expectedLength the number of bytes the source is expected to deliver
 * @param enforceLength whether reads are capped at the expected length
 */
internal class FixedLengthSource(delegate: Source, private val expectedLength: Long, private val enforceLength: Boolean) : ForwardingSource(delegate) {
    private var bytesRead: Long = 0

    /** Truncates [sink] to its first [byteCount] bytes. */
    @Throws(IOException::class)
    private fun copyPrefix(sink: Buffer, byteCount: Long) {
        // Moves everything out of sink, writes back the first byteCount bytes, and discards the
        // rest.
        val tmp: Buffer = Buffer()
        tmp.writeAll(sink)
        sink.write(tmp, byteCount)
        tmp.clear()
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        var byteCount = byteCount
        if (bytesRead > expectedLength) {
            // Already read past the expected length, so read nothing more.
            byteCount = 0
        } else if (enforceLength) {
            val bytesRemaining: Long = expectedLength - bytesRead
            if (bytesRemaining == 0L) {
                // All expected bytes were read.
                return -1
            }
            // With enforceLength, reads are capped at the bytes remaining, so the overrun branch
            // below can't be reached.
            byteCount = min(byteCount, bytesRemaining)
        }
        val result: Long = super.read(sink, byteCount)
        if (result != -1L) {
            bytesRead += result
        }
        // Fails when the delegate ends early or delivers too much. For example, with
        // expectedLength 10 and the delegate ending after 8 bytes, this throws "expected 10 bytes
        // but got 8".
        if (bytesRead < expectedLength && result == -1L || bytesRead > expectedLength) {
            if (result > 0 && bytesRead > expectedLength) {
                // Drop the bytes read beyond the expected length before failing.
                val prefixByteCount: Long = sink.size - (bytesRead - expectedLength)
                copyPrefix(sink, prefixByteCount)
            }
            throw IOException("expected " + expectedLength + " bytes but got " + bytesRead)
        }
        return result
    }
}
