/*
 * Bridges an OkHttp asynchronous call to a cancellable coroutine continuation. As a Callback it
 * resumes the continuation with the response, or with the IOException as a failure unless the call
 * was cancelled; as a Function1 cancellation handler, invoke cancels the call and returns Unit.
 */
package app.imaging;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class CallContinuation implements Callback, Function1 {

    @NotNull
    private final Call call;
    @NotNull
    private final kotlinx.coroutines.CancellableContinuation<Response> continuation;

    public CallContinuation(@NotNull Call call, @NotNull kotlinx.coroutines.CancellableContinuation<? super Response> continuation) {
        this.call = call;
        this.continuation = (kotlinx.coroutines.CancellableContinuation<Response>) continuation;
    }

    public void cancelCall(@Nullable Throwable throwable) {
        try {
            // Any exception from cancel is swallowed, so the cancellation handler never throws.
            this.call.cancel();
        } catch (Throwable ignored) {
        }

    }

    @Override
    public Object invoke(Object cause) {
        this.cancelCall((Throwable)cause);

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {

        if (!call.isCanceled()) {
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(e));
        }

    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        this.continuation.resumeWith(response);
    }


}
