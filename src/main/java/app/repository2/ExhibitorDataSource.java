package app.repository2;

import app.notification.Result;
import app.notification3.Notification;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * The Object-returning methods with a trailing continuation parameter are suspending calls seen
 * from Java.
 */
public interface ExhibitorDataSource {

    /**
     * Fetches all items.
     */
    Object fetchAll(@NotNull Continuation<? super Result<Object, Unit>> continuation);

    /**
     * Observe Items for changes.
     * @return Flow of data items.
     */
    @NotNull
    Flow<List<Notification>> observeItems();

    /**
     * Observe the Item count.
     * @return Flow of count.
     */
    @NotNull
    Flow<Integer> observeCount();

    /**
     * Looks up items whose name matches query; the result is delivered through the continuation.
     */
    Object searchByName(@NotNull String query, @NotNull Continuation<? super Result<Object, Unit>> continuation);

    /**
     * Writes back the changed item; the result is delivered through the continuation.
     */
    Object updateItem(@NotNull Notification item, @NotNull Continuation<? super Result<Object, Unit>> continuation);
}
