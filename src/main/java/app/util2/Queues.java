/*
 * Returns a new, empty LinkedList-backed Queue on every call.
 */
package app.util2;

import java.util.LinkedList;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;

public final class Queues {
    @NotNull
    public static <T> Queue<T> newQueue() {
        return new LinkedList<>();
    }
}
