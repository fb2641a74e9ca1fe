package app.geofence.log;

import app.notification.n_2;

import java.util.List;

import kotlinx.coroutines.flow.g_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wi.z_2;

import app.geofence4.GeofenceEvent;

import zi.d_2;

/**
 * Same shape as ItemSource but for GeofenceEvent entries instead of GeoMessage.
 */
public interface ContentSource {

    @Nullable
    Object fetchConfig(@NotNull d_2<? super n_2<Object, z_2>> continuation);

    /**
     * Each emission of the returned flow carries the full event list.
     */
    @Nullable
    Object observeList(@NotNull d_2<? super g_2<? extends List<? extends GeofenceEvent>>> continuation);

    /**
     * The result of the store call comes back through the continuation, wrapped in n_2.
     */
    @Nullable
    Object storeItem(@NotNull GeofenceEvent organizationEntry, @NotNull d_2<? super n_2<Object, z_2>> continuation);
}
