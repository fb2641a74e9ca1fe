/*
 * Declares Kotlin suspend functions in their Java form, each taking a Continuation and returning
 * Object. Two of them yield flows of GeoFenceStatus and GeoFenceEvent lists, and clear resolves to
 * a Result that carries Unit on success.
 */
package app.data4;

import app.notification.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.geofence3.GeoFenceEvent;
import app.geofence3.GeoFenceStatus;

public interface GeofenceLocalService {
  Object observeStatuses(@NotNull Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<? extends GeoFenceStatus>>> continuation);

  Object observeEvents(@NotNull Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<? extends GeoFenceEvent>>> continuation);

  Object clear(@NotNull Continuation<? super Result<Object, Unit>> continuation);
}
