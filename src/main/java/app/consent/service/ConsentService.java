/*
 * Submits a consent for a notification template and tracking name. It is a Kotlin suspend
 * function, seen from Java as taking a Continuation and returning Object, and success carries
 * Unit.
 */
package app.consent.service;

import app.notification.NotificationTemplateData;
import app.notification.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentService {
    Object submitConsent(@NotNull NotificationTemplateData articleData, @NotNull String trackingName, @NotNull Continuation<? super Result<Object, Unit>> continuation);

}
