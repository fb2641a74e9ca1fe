package app.imaging;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * File helpers of the image cache.
 */
final class FileUtils {

    private FileUtils() {
    }

    /** The app's cache directory, created when it is missing. */
    @NotNull
    static File cacheDir(@NotNull Context context) {
        File dir = context.getCacheDir();
        if (dir == null) {
            throw new IllegalStateException("cacheDir == null");
        }
        dir.mkdirs();
        return dir;
    }

    /** Closes the resource; checked failures are ignored, runtime failures are rethrown. */
    static void closeQuietly(@NotNull Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
