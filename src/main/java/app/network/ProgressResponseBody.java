/*
 * A response body wrapper that reports read progress. contentLength and contentType pass straight
 * through to the wrapped body. source() wraps the wrapped body's source in a forwarding source.
 * After each read, that source adds the bytes to a running total and calls the listener with the
 * tag, the total and the content length. The buffered source is built only once, so repeated
 * source() calls share one running total.
 */
package app.network;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

class ProgressResponseBody<ID> extends ResponseBody {

    private BufferedSource bufferedSource;
    private ResponseBody responseBody;
    private ProgressListener<ID> listener;
    private ID tag;

    ProgressResponseBody(ResponseBody body, ProgressListener<ID> listener, ID tag) {
        responseBody = body;
        this.listener = listener;
        this.tag = tag;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // A running total kept per wrapped source; it starts at zero when source() first
            // builds the wrapper.
            long totalBytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At the end of the stream, read returns -1, which adds 0, so the last callback
                // repeats the final total. Example: reads of 8192 and 1808 bytes followed by -1
                // report 8192, 10000 and 10000. The content length is -1 when the body's size is
                // unknown.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                listener.onProgress(tag, totalBytesRead, responseBody.contentLength());
                return bytesRead;
            }
        };
    }

    /** Returns the content length of this body. */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * Returns the content type of this body.
     */
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Built lazily on the first call and reused afterwards, because a second wrapper would
            // restart the count at zero.
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }

        return bufferedSource;
    }
}
