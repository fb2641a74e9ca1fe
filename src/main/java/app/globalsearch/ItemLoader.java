/*
 * Loads AppointmentItem lists in Kotlin suspend form: the continuation receives the list, and the
 * Object return may be a suspension marker.
 */
package app.globalsearch;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.sections2.AppointmentItem;

import kotlin.coroutines.Continuation;

public interface ItemLoader {

    Object loadItems(@NotNull Continuation<? super List<AppointmentItem>> continuation);
}
