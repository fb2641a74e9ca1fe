package app.network;

import java.io.IOException;

import lk.c_2;
import lk.e_2;
import lk.i0_2;
import lk.m_2;
import lk.u_2;

import wj.e0_2;
import wj.x_2;

/**
 * Response body that forwards every read to the listener with the running byte total.
 */
class ProgressResponseBody<ID> extends e0_2 {

    private e_2 bufferedSource;
    private e0_2 responseBody;
    private ProgressListener<ID> listener;
    private ID tag;

    ProgressResponseBody(e0_2 body, ProgressListener<ID> listener, ID tag) {
        responseBody = body;
        this.listener = listener;
        this.tag = tag;
    }

    private i0_2 wrapSource(i0_2 source) {
        return new m_2(source) {
            // Running total for this body; one wrapper is made per source, so it starts at zero
            // once.
            long totalBytesRead = 0;

            @Override
            public long read(c_2 sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks end of stream and adds nothing, so the total stays correct.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Called on every read, including the final -1 read, so the listener sees the last
                // total again at the end.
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
    public x_2 contentType() {
        return responseBody.contentType();
    }

    @Override
    public e_2 source() {
        // The wrapped source is built once and reused; wrapping again would restart the byte
        // count.
        if (bufferedSource == null) {
            bufferedSource = u_2.d(wrapSource(responseBody.source()));
        }

        return bufferedSource;
    }
}
