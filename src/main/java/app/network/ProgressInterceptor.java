package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import wj.b0_2;
import wj.d0_2;
import wj.w_2;

/**
 * Interceptor that wraps a response body so a listener registered under the request tag gets read
 * progress.
 */
public class ProgressInterceptor implements w_2 {

    /**
     * Static and unsynchronized, so registrations are shared by every instance and map lookups use
     * the tag's equals.
     */
    private static Map<Object, ProgressListener<?>> listeners = new HashMap<>();

    @Inject
    ProgressInterceptor() { /* DI */ }

    /**
     * Drop the listener when done, since the static map otherwise keeps it alive.
     */
    public static <ID> void unregister(ID tag) {
        listeners.remove(tag);
    }

    public static <ID> void register(ID tag, ProgressListener<ID> listener) {
        listeners.put(tag, listener);
    }

    @NonNull
    @Override
    public d0_2 intercept(@NonNull w_2.a chain) throws IOException {
        b0_2 request = chain.request();
        // The response is fetched first; progress is reported only while its body is read later.
        d0_2 response = chain.a(request);
        Object tag = request.j();
        ProgressListener listener = listeners.get(tag);
        // Requests whose tag has no listener, including null tags without one, get the response
        // unchanged.
        if (listener == null) {
            return response;
        }
        return response.X()
                .b(new ProgressResponseBody<>(response.a(), listener, tag))
                .c();
    }

}
