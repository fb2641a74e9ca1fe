/*
 * Declares a source of geofence event records in Kotlin's suspend calling convention. Each method
 * takes a Continuation and delivers its real result through it, and the Object it returns is
 * either that result or the suspension marker. Callers get a config fetch, a flow of event lists,
 * and a store call.
 */
package app.geofence.log;

import app.notification.Result;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.geofence4.GeofenceEvent;

import kotlin.coroutines.Continuation;

public interface ContentSource {

    Object fetchConfig(@NotNull Continuation<? super Result<Object, Unit>> continuation);

    /**
     * The flow itself arrives through the continuation, and the caller must then collect it to
     * receive the lists.
     */
    Object observeList(@NotNull Continuation<? super Flow<? extends List<? extends GeofenceEvent>>> continuation);

    /**
     * The result of the store call comes back through the continuation, wrapped in Result.
     */
    Object storeItem(@NotNull GeofenceEvent organizationEntry, @NotNull Continuation<? super Result<Object, Unit>> continuation);
}
