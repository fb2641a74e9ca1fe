/*
 * Builds one Coil DiskCache lazily in an image_cache folder under FileUtils.cacheDir for the first
 * context passed, and returns that same instance to all later callers; synchronization keeps
 * concurrent first calls from building two.
 */
package app.imaging;

import android.content.Context;

import coil.disk.DiskCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.io.FilesKt;

public final class ImageCacheProvider {

    @Nullable
    private static DiskCache cache;
    @NotNull
    public static final ImageCacheProvider instance = new ImageCacheProvider();

    private ImageCacheProvider() {
    }

    @NotNull
    public final synchronized DiskCache getImageCache(@NotNull Context context) {
        DiskCache result = cache;
        if (result == null) {
            result = (new DiskCache.Builder()).directory(FilesKt.resolve(FileUtils.cacheDir(context), "image_cache")).build();
            cache = result;
        }

        return result;
    }
}
