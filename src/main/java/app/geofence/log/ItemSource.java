/*
 * Declares a suspending source of GeoMessage items, shaped like ContentSource but for a different
 * item type. It offers a settings fetch, an observed list flow and a save call, each answering
 * through its Continuation.
 */
package app.geofence.log;

import app.notification.Result;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.geofence3.GeoMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ItemSource {

    /**
     * The Result comes to callers through the continuation.
     */
    Object fetchSettings(@NotNull Continuation<? super Result<Object, Unit>> continuation);

    /**
     * Obtaining the flow suspends, and the lists only arrive once the caller collects it.
     */
    Object observeItems(@NotNull Continuation<? super Flow<? extends List<? extends GeoMessage>>> continuation);

    Object saveItem(@NotNull GeoMessage item, @NotNull Continuation<? super Result<Object, Unit>> continuation);
}
