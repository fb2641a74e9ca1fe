/*
 * clearCache resolves to a Result, while the two observe methods resolve to Flows that can be
 * collected for updates. Like any suspend function seen from Java, each method returns Object
 * holding either that value or the suspension marker, and each is annotated as possibly null.
 */
package app.notifications;

import app.geofence3.GeoFenceStatus;
import app.notification.Result;
import app.notification.TriggeredGeoFenceEvent;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * observeChannels yields lists of GeoFenceStatus and observeTypes yields lists of
 * TriggeredGeoFenceEvent, each wrapped in Flow.
 */
public interface NotificationChannelSource {
    @Nullable
    Object clearCache(@NotNull Continuation<? super Result<Object, Unit>> continuation);

    @Nullable
    Object observeChannels(@NotNull Continuation<? super Flow<? extends List<? extends GeoFenceStatus>>> continuation);

    @Nullable
    Object observeTypes(@NotNull Continuation<? super Flow<? extends List<TriggeredGeoFenceEvent>>> continuation);
}
