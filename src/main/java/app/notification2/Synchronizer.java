/*
 * Contract for syncing a list of GeoFenceData as a Kotlin suspend function that finishes through
 * the given continuation.
 */
package app.notification2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.notification.GeoFenceData;

public interface Synchronizer {

    @Nullable
    Object syncItems(@NotNull List<GeoFenceData> list, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

}
