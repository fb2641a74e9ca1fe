/*
 * Asynchronous filter step with no inputs that completes through the given Continuation with a
 * Result of Object and Unit.
 */
package notification;

import app.notification.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InboundFilterChain {
    Object filter(@NotNull Continuation<? super Result<Object, Unit>> continuation);
}
