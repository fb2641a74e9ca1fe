package app.http

import okhttp3.Headers
import okio.BufferedSource

class HeadersReader(private val source: BufferedSource) {
    // remaining number of header bytes that may still be read (256 KiB in total)
    private var headerByteLimit = 262144L

    /**
     * An empty line ends the header block and returns what was collected.
     */
    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) return result.build()
            okhttp3.internal.addHeaderLenient(result, line)
        }
    }

    /**
     * Each line's length is subtracted from the remaining budget, so the limit applies to all
     * lines together.
     */
    fun readLine(): String {
        return source.readUtf8LineStrict(headerByteLimit).also { line ->
            headerByteLimit -= line.length.toLong()
        }
    }

    companion object
}
