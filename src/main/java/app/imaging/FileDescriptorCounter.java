/*
 * Counts the process's open file descriptors at a limited rate and reports whether the count is
 * below 800, logging a warning when a fresh count reaches that limit and the logger's level allows
 * WARN. All state is static and shared, and isWithinLimit is synchronized, so the counters change
 * only under the singleton's lock.
 */
package app.imaging;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FileDescriptorCounter {

    @NotNull
    public static final FileDescriptorCounter instance = new FileDescriptorCounter();
    @NotNull
    private static final File procFdDir = new File("/proc/self/fd");
    private static int checkCount = 30;
    private static long lastCheckTime;
    private static boolean hasCapacity;

    private FileDescriptorCounter() {
    }

    // re-count at most every 30 calls or every 30 seconds
    private final boolean shouldCheck() {
        boolean result;
        // checkCount starts at 30, so the first call counts; afterwards, the 5th call 10 s after a
        // count fails both tests and keeps the cached answer.
        if (checkCount++ < 30) {
            if (SystemClock.uptimeMillis() <= lastCheckTime + 30000L) {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @WorkerThread
    public final synchronized boolean isWithinLimit(@Nullable Logger logger) {

        if (this.shouldCheck()) {
            checkCount = 0;
            lastCheckTime = SystemClock.uptimeMillis();
            String[] files = procFdDir.list();
            int usedFileDescriptors = (files == null ? new String[0] : files).length;
            hasCapacity = usedFileDescriptors < 800;
            if (!hasCapacity && logger != null && logger.getLevel() <= android.util.Log.WARN) {
                logger.log("FileDescriptorCounter", android.util.Log.WARN, "Unable to allocate more hardware bitmaps. Number of used file descriptors: " + usedFileDescriptors, null);
            }
        }

        return hasCapacity;
    }

    static {
        lastCheckTime = SystemClock.uptimeMillis();
        hasCapacity = true;
    }
}
