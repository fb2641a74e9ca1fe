/*
 * An OkHttp interceptor that lets callers follow download progress per request tag. A caller
 * registers a listener under the tag it set on its request. After the chain returns a response,
 * intercept looks up the request's tag. If a listener is found, it replaces the body with a
 * ProgressResponseBody that reports the bytes read. Registrations live in one static map shared by
 * all instances and stay there until unregister removes them.
 */
package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {

    /**
     * Keyed by tag equality. Registering again with an equal tag replaces the earlier listener.
     */
    private static Map<Object, ProgressListener<?>> listeners = new HashMap<>();

    @Inject
    ProgressInterceptor() { /* DI */ }

    public static <ID> void unregister(ID tag) {
        listeners.remove(tag);
    }

    public static <ID> void register(ID tag, ProgressListener<ID> listener) {
        listeners.put(tag, listener);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The lookup happens after proceed returns, so only reading the response body is reported,
        // not sending the request.
        Response response = chain.proceed(request);
        Object tag = request.tag();
        ProgressListener listener = listeners.get(tag);
        if (listener == null) {
            return response;
        }
        // The listener and the tag go into the new body, which calls the listener while the body
        // is read.
        return response.newBuilder()
                .body(new ProgressResponseBody<>(response.body(), listener, tag))
                .build();
    }

}
