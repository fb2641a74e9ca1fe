/*
 * Java view of a suspending repository for notification conversions: each method takes a
 * Continuation and returns Object, which holds either the Result or the coroutine suspension
 * marker. Conversions can be added, listed, reported per template and notification, and cleared by
 * template.
 */
package app.notifications;

import app.notification.Conversion;
import app.notification.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ConversionRepository {
    Object clearConversion(@NotNull String templateId, @NotNull Continuation<? super Result<Object, Unit>> continuation);

    Object getConversions(@NotNull Continuation<? super Result<Object, ? extends List<Conversion>>> continuation);

    Object reportNotificationTemplateConversion(@NotNull String templateId, @NotNull String notificationId, boolean converted, @NotNull Continuation<? super Result<Object, Unit>> continuation);

    Object addPossibleConversion(@NotNull Conversion conversion, @NotNull Continuation<? super Result<Object, Unit>> continuation);
}
