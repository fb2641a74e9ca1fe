package app.imaging;

import app.http2.Callback2;
import app.http2.HttpCall;
import app.http2.Response2;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bridges an HTTP callback to a coroutine continuation and cancels the call when the continuation
 * is cancelled.
 */
final class CallContinuation implements Callback2, hj.l_2 {

    @NotNull
    private final HttpCall call;
    @NotNull
    private final kotlinx.coroutines.p_2<Response2> continuation;

    public CallContinuation(@NotNull HttpCall call, @NotNull kotlinx.coroutines.p_2<? super Response2> continuation) {
        this.call = call;
        this.continuation = (kotlinx.coroutines.p_2<Response2>) continuation;
    }

    public void cancelCall(@Nullable Throwable throwable) {
        try {
            // Errors from cancel are swallowed so the cancellation handler never throws.
            this.call.cancel();
        } catch (Throwable ignored) {
        }

    }

    @Override
    public Object invoke(Object cause) {
        this.cancelCall((Throwable)cause);

        return wi.z_2.a;
    }

    @Override
    public void onFailure(@NotNull HttpCall call, @NotNull IOException e) {

        // A failure on a call that was cancelled is not delivered to the continuation.
        if (!call.isCanceled()) {
            wi.p_2.a companion = wi.p_2.a;
            this.continuation.resumeWith(wi.p_2.a(wi.q_2.a(e)));
        }

    }

    @Override
    public void onResponse(@NotNull HttpCall call, @NotNull Response2 response) {
        this.continuation.resumeWith(wi.p_2.a(response));
    }


}
