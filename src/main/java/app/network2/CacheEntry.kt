/*
 * Holds a cached HTTP response's metadata: request and response timestamps, whether a handshake
 * existed, and its headers. It serializes them as newline-separated text. One constructor captures
 * these from an OkHttp Response. The other reads back exactly the layout writeTo produces, so the
 * field order in both must stay the same. Cache-Control and Content-Type are parsed from the
 * headers on first access.
 */
package app.network2

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

class CacheEntry {
    private val receivedResponseMillis: Long
    private val sentRequestMillis: Long
    private val hasHandshake: Boolean
    private val headers: Headers

    /**
     * With LazyThreadSafetyMode.NONE the initializer runs without any locking.
     */
    private val contentTypeLazy = lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Type"]?.toMediaTypeOrNull()
    }

    constructor(source: BufferedSource) {
        // A non-numeric line throws NumberFormatException, and a missing line makes the strict
        // read throw.
        this.sentRequestMillis = source.readUtf8LineStrict().toLong()
        this.receivedResponseMillis = source.readUtf8LineStrict().toLong()

        // writeTo stores 1 or 0, and any positive number reads back as true.
        hasHandshake = source.readUtf8LineStrict().toInt() > 0

        // This count tells how many "name: value" lines follow.
        val serverCount = source.readUtf8LineStrict().toInt()

        val headersBuilder = Headers.Builder()
        for (i in 0 until serverCount) {
            okhttp3.internal.addHeaderLenient(headersBuilder, source.readUtf8LineStrict())
        }
        headers = headersBuilder.build()
    }

    constructor(response : Response) {
        receivedResponseMillis = response.receivedResponseAtMillis
        sentRequestMillis = response.sentRequestAtMillis
        hasHandshake = response.handshake != null
        headers = response.headers
    }

    /**
     * Parsed from the stored headers the first time response is read, then reused.
     */
    private val responseLazy = lazy(LazyThreadSafetyMode.NONE) {
        CacheControl.parse(headers)
    }

    val response get() = responseLazy.value

    val contentType get() = contentTypeLazy.value

    fun getReceivedResponseMillis(): Long {
        return receivedResponseMillis
    }

    fun getHeaders(): Headers {
        return headers
    }

    fun getSentRequestMillis(): Long {
        return sentRequestMillis
    }

    fun hasHandshake(): Boolean {
        return hasHandshake
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestMillis)
                .writeByte('\n'.toInt())
        sink.writeDecimalLong(receivedResponseMillis)
                .writeByte('\n'.toInt())

        // Written as 1 or 0 to match the greater-than-zero check on reading.
        sink.writeDecimalLong(if (hasHandshake) 1 else 0)
                .writeByte('\n'.toInt())
        // The header count comes before the lines so the reading constructor knows how many lines
        // to consume.
        sink.writeDecimalLong(headers.size.toLong()).writeByte('\n'.toInt())

        for (i in 0 until headers.size) {
            sink.writeUtf8(headers.name(i))
                    .writeUtf8(": ")
                    .writeUtf8(headers.value(i))
                    .writeByte('\n'.toInt())
        }


    }
}
