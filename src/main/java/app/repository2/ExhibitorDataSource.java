package app.repository2;

import app.notification.Result;
import app.notification3.Notification2;

import java.util.List;

import kotlinx.coroutines.flow.g_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wi.z_2;

import zi.d_2;

/**
 * The Object-returning methods with a trailing continuation parameter are suspending calls seen
 * from Java.
 */
public interface ExhibitorDataSource {

    /**
     * Fetches all items.
     */
    @Nullable
    Object fetchAll(@NotNull d_2<? super Result<Object, z_2>> continuation);

    /**
     * Observe Items for changes.
     * @return Flow of data items.
     */
    @NotNull
    g_2<List<Notification2>> observeItems();

    /**
     * Observe the Item count.
     * @return Flow of count.
     */
    @NotNull
    g_2<Integer> observeCount();

    /**
     * Looks up items whose name matches query; the result is delivered through the continuation.
     */
    @Nullable
    Object searchByName(@NotNull String query, @NotNull d_2<? super Result<Object, z_2>> continuation);

    /**
     * Writes back the changed item; the result is delivered through the continuation.
     */
    @Nullable
    Object updateItem(@NotNull Notification2 item, @NotNull d_2<? super Result<Object, z_2>> continuation);
}
