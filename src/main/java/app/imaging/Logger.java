/*
 * Logging sink with a level that callers compare with android.util.Log priorities before logging.
 */
package app.imaging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Logger {
    int getLevel();

    void log(@NotNull String tag, int priority, @Nullable String message, @Nullable Throwable throwable);
}
