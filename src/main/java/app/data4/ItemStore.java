/*
 * Declares suspend operations in Java form, each with a trailing Continuation, to save one
 * LocalConversion, remove one by object id, and load all stored conversions; every call resolves
 * to a Result.
 */
package app.data4;

import app.notification.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import conversion.LocalConversion;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemStore {
  Object save(@NotNull LocalConversion localConversion, @NotNull Continuation<? super Result<Object, Unit>> continuation);

  Object removeById(@NotNull String objectId, @NotNull Continuation<? super Result<Object, Unit>> continuation);

  Object getAll(@NotNull Continuation<? super Result<Object, ? extends List<? extends LocalConversion>>> continuation);
}
