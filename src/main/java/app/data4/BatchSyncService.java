/*
 * Declares a direct call that maps string-keyed RelevanceConfig lists to a Result, and a Kotlin
 * suspend lookup of one config by key written with its trailing Continuation.
 */
package app.data4;

import app.notification.RelevanceConfig;
import app.notification.Result;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BatchSyncService {
  @NotNull
  Result<Object, Unit> observeMapped(@NotNull Map<String, ? extends List<RelevanceConfig>> map);

  @Nullable
  Object getConfig(@NotNull String key, @NotNull Continuation<? super Result<Object, RelevanceConfig>> continuation);
}
