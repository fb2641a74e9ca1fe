/*
 * Declares operations on NotificationTemplate items. Suspend calls save a list, fetch one by
 * object id as a Result, and delete by a list of ids, while observeAll returns its Result holding
 * the full list directly, without a Continuation.
 */
package app.data4;

import app.notification.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.localnotification.NotificationTemplate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteItemService {
  Object save(@NotNull List<? extends NotificationTemplate> list, @NotNull Continuation<? super Unit> continuation);

  @NotNull
  Object getById(@NotNull String objectId, @NotNull Continuation<? super Result<Object, ? extends NotificationTemplate>> continuation);

  @NotNull
  Result<Object, List<NotificationTemplate>> observeAll();

  Object deleteByIds(@NotNull List<String> objectIds, @NotNull Continuation<? super Unit> continuation);
}
