/*
 * Describes whether a filter is active and its selected categories. getMarkers returns that same
 * category set by default.
 */
package app.solrarix.geojson;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface FilterState {

    boolean isActive();
    @NotNull
    Set<MapMarkerOptions> getCategories();

    @NotNull
    default Set<MapMarkerOptions> getMarkers() {
        return getCategories();
    }
}
