package de.elmenex.messeapp.core.tools;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Opens the body of a web request as a stream, unpacked when it is encoded (see
 * AppUtils.decompressIfNeeded).
 */
public class StreamLoader {
    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null)
            client = new OkHttpClient.Builder().build();
        return client;
    }

    /**
     * Runs the request and returns its body as a stream.
     * @throws IOException when the request fails, the server answers with an error code or
     *                     sends no body
     */
    public static InputStream fetchStream(Request request) throws IOException {
        Response response = getClient().newCall(request).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + request.url());
        }
        return decodeStream(body.byteStream());
    }

    /** Returns the stream unpacked when it is encoded, else unchanged. */
    public static InputStream decodeStream(InputStream stream) throws IOException {
        return AppUtils.decompressIfNeeded(stream);
    }
}
