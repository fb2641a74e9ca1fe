/*
 * Static helper a forwards both throwables unchanged to b_2.a and returns nothing.
 */
package wi;

import org.jetbrains.annotations.NotNull;

public final class a extends b_2 {

    public static void a(@NotNull Throwable self, @NotNull Throwable exception) {
        b_2.a(self, exception);
    }
}
