/*
 * Asynchronous filter step that takes a String key and NotificationTemplateData and completes
 * through the given Continuation with a Result of Object and Unit.
 */
package notification;

import app.notification.NotificationTemplateData;
import app.notification.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OutboundFilterChain {
    Object filter(@NotNull String key, @NotNull NotificationTemplateData data, @NotNull Continuation<? super Result<Object, Unit>> continuation);
}
