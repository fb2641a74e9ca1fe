/*
 * Repository contract in Kotlin's continuation-passing form for suspend functions. Each method
 * takes a Continuation last, returns Object and delivers a Result: consent documents, user
 * document states, or Unit after the states are saved.
 */
package app.repository;

import app.notification.Result;

import consent2.ConsentDocument;
import consent2.UserConsentDocumentState;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ItemRepository {
    Object fetchItems(@NotNull Continuation<? super Result<Object, ? extends List<ConsentDocument>>> $completion);

    Object fetchTags(@NotNull Continuation<? super Result<Object, ? extends List<UserConsentDocumentState>>> $completion);

    Object saveTags(@NotNull List<UserConsentDocumentState> list, @NotNull Continuation<? super Result<Object, Unit>> $completion);
}
