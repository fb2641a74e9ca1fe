package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import wj.b0_2;
import wj.d0_2;
import wj.d_2;
import wj.w_2;

/**
 * Interceptor that adds a one-second cache directive to GET and HEAD requests.
 */
public class GetCacheInterceptor implements w_2 {

    @Inject
    GetCacheInterceptor() { /* DI */ }

    @NonNull
    @Override
    public d0_2 intercept(@NonNull w_2.a chain) throws IOException {
        b0_2 request = chain.request();
        // GET and HEAD requests get a one-second cache directive
        if (request.h().equals("GET") || request.h().equals("HEAD")) {
            // Builds a cache directive with a one-second limit; the request is rebuilt with it,
            // not edited.
            d_2 cacheControl = new d_2.a()
                    .c(1, TimeUnit.SECONDS)
                    .a();
            request = request.i()
                    .c(cacheControl)
                    .b();
        }
        return chain.a(request);
    }
}
