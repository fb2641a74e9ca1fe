package app.imaging;

import org.jetbrains.annotations.NotNull;

public final class LogUtilsKt {

    public static final void logError(@NotNull Logger logger, @NotNull String tag, @NotNull Throwable throwable) {
        // Nothing is logged when the logger's level is above Log.ERROR.
        if (logger.getLevel() <= android.util.Log.ERROR) {
            logger.log(tag, android.util.Log.ERROR, null, throwable);
        }
    }
}
