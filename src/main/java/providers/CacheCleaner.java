package providers;

import de.elmenex.messeapp.core.tools.WebImageCache;

import javax.inject.Inject;

/**
 * Clears the in-memory image cache once new files have been downloaded, so images are read again
 * from the updated files.
 */
public class CacheCleaner {

    @Inject
    public CacheCleaner() {
    }

    public void clearCache() {
        WebImageCache.getInstance().clearCache();
    }
}
