/*
 * Collects the ids of a stand, hall and poi in one Bundle and hands that Bundle to a new
 * ZalteLorFragment as its arguments. Each setter returns the builder, so calls chain after
 * builder() and end with build().
 */
package solrarix.googlemaps;

import android.os.Bundle;

/**
 * Builds a ZalteLorFragment whose arguments carry the stand, hall and poi to select; null ids are
 * stored as null.
 */
public final class ZalteLorFragmentBuilder {
    private final Bundle arguments = new Bundle();

    public static ZalteLorFragmentBuilder builder() {
        return new ZalteLorFragmentBuilder();
    }

    public ZalteLorFragmentBuilder selectedStandId(String selectedStandId) {
        // A second call replaces the earlier id under the same key.
        arguments.putString("selectedStandId", selectedStandId);
        return this;
    }

    public ZalteLorFragmentBuilder selectedHallId(String selectedHallId) {
        arguments.putString("selectedHallId", selectedHallId);
        return this;
    }

    public ZalteLorFragmentBuilder selectedPoiId(String selectedPoiId) {
        arguments.putString("selectedPoiId", selectedPoiId);
        return this;
    }

    public ZalteLorFragment build() {
        ZalteLorFragment fragment = new ZalteLorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
