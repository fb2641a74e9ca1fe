/*
 * Suspending store of relevance configs: fetchConfig looks one up by key, and updateCache takes
 * configs grouped by key as lists; both resolve to a Result through the Continuation.
 */
package app.notifications;

import app.notification.RelevanceConfig;
import app.notification.Result;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RelevanceRepository {
    Object fetchConfig(@NotNull String key, @NotNull Continuation<? super Result<Object, RelevanceConfig>> continuation);

    Object updateCache(@NotNull Map<String, ? extends List<RelevanceConfig>> configs, @NotNull Continuation<? super Result<Object, Unit>> continuation);
}
