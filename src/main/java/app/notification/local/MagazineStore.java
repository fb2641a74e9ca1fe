/*
 * Declares a store of magazine editions held as LocalNotification objects. Two flows let callers
 * observe the edition list and an integer progress value. The Continuation-taking methods are
 * Kotlin suspend functions that load, sync, download and save editions.
 */
package app.notification.local;

import app.localnotification.LocalNotification;
import app.notification.Result;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface MagazineStore {

    @NotNull Flow<List<LocalNotification>> observeEditions();

    @NotNull Flow<Integer> observeProgress();

    Object loadEdition(@NotNull String id, @NotNull Continuation<? super Result<Object, ? extends LocalNotification>> continuation);

    Object sync(@NotNull Continuation<? super Result<Object, Unit>> continuation);

    Object downloadEdition(@NotNull String id, @NotNull Continuation<? super Result<Object, Unit>> continuation);

    Object saveEdition(@NotNull LocalNotification notification, @NotNull Continuation<? super Unit> continuation);
}
