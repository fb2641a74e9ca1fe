package app.location;

import app.geo3.GeoLocationData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Provides access to the current sync state of the app.
 */
public interface SyncStateProvider {
    /**
     * Returns `true` if sync is active, `false` otherwise.
     * @return `true` if sync is active, `false` otherwise.
     */
    boolean isActive();

    /**
     * Observe the current sync state.
     */
    @NotNull
    Flow<GeoLocationData> observeState();
}
