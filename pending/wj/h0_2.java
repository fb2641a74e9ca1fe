/*
 * a takes text content and d takes an int code with a nullable reason, each returning a boolean;
 * cancel takes no arguments.
 */
package wj;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface h0_2 {

    boolean a(@NotNull String content);

    boolean d(int code, @Nullable String reason);

    void cancel();
}
