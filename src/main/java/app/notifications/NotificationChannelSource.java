package app.notifications;

import app.geofence3.GeoFenceStatus;
import app.notification.Result;
import app.notification.TriggeredGeoFenceEvent;

import java.util.List;

import kotlinx.coroutines.flow.g_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.z_2;

import zi.d_2;

/**
 * observeChannels yields lists of GeoFenceStatus and observeTypes yields lists of
 * TriggeredGeoFenceEvent, each wrapped in g_2.
 */
public interface NotificationChannelSource {
    @Nullable
    Object clearCache(@NotNull d_2<? super Result<Object, z_2>> continuation);

    @Nullable
    Object observeChannels(@NotNull d_2<? super g_2<? extends List<? extends GeoFenceStatus>>> continuation);

    @Nullable
    Object observeTypes(@NotNull d_2<? super g_2<? extends List<TriggeredGeoFenceEvent>>> continuation);
}
