/*
 * An OkHttp interceptor that gives GET and HEAD requests a Cache-Control max-age of one second
 * before passing them down the chain. Requests with any other method go through unchanged.
 */
package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GetCacheInterceptor implements Interceptor {

    @Inject
    GetCacheInterceptor() { /* DI */ }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // GET and HEAD requests get a one-second cache directive
        if (request.method().equals("GET") || request.method().equals("HEAD")) {
            // Builds the directive "max-age=1". Setting it through the request builder replaces
            // any Cache-Control header the request already carried.
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(1, TimeUnit.SECONDS)
                    .build();
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }
        // Only the request is changed; the response comes back exactly as the chain returns it.
        return chain.proceed(request);
    }
}
