package app.imaging;

import org.jetbrains.annotations.NotNull;

public final class LogUtilsKt {

    public static final void logError(@NotNull Logger logger, @NotNull String tag, @NotNull Throwable throwable) {
        // 6 is android.util.Log.ERROR; nothing is logged when the logger's level is above it.
        if (logger.getLevel() <= 6) {
            logger.log(tag, 6, null, throwable);
        }
    }
}
