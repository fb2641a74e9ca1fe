package app.imaging;

import android.content.Context;

import caching.ImageCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paths.PathUtils;

public final class ImageCacheProvider {

    @Nullable
    private static ImageCache cache;
    @NotNull
    public static final ImageCacheProvider instance = new ImageCacheProvider();

    private ImageCacheProvider() {
    }

    @NotNull
    public final synchronized ImageCache getImageCache(@NotNull Context context) {
        ImageCache result = cache;
        if (result == null) {
            result = (new ImageCache.Builder()).directory(PathUtils.resolve(FileUtils.cacheDir(context), "image_cache")).build();
            cache = result;
        }

        return result;
    }
}
