package de.elmenex.messeapp.core.favorites;

import de.elmenex.messeapp.core.tools.AppUtils;

/**
 * The sync version stored in the app's preferences, next to the favourites sync timestamp
 * ("lastFavSyncTimestamp"); a new match login sets both back to zero.
 */
public final class SyncSettings {

    private static final String SYNC_VERSION_KEY = "syncVersion";

    public void setSyncVersion(int syncVersion) {
        AppUtils.getPrefs().edit().putInt(SYNC_VERSION_KEY, syncVersion).apply();
    }
}
