// Stand-in for the served CameraUpdateFactory (see README.md here). Bounds are fitted with the
// Projection stand-in's scale.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(c -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(c -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(c -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Uses a fixed 1080 by 1920 px size where the Maps SDK uses the map view's size.
        return newLatLngBounds(bounds, 1080, 1920, padding);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        double lngSpan = Math.max(1e-9, bounds.northeast.longitude - bounds.southwest.longitude);
        double latSpan = Math.max(1e-9, bounds.northeast.latitude - bounds.southwest.latitude);
        double w = Math.max(1, width - 2 * padding);
        double h = Math.max(1, height - 2 * padding);
        double pxPerDegree = Math.min(w / lngSpan, h / latSpan);
        float zoom = (float) (Math.log(pxPerDegree * 360.0 / 256.0) / Math.log(2));
        return new CameraUpdate(c -> new CameraPosition(bounds.getCenter(), zoom, 0f, 0f));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(c -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(c -> new CameraPosition(c.target, c.zoom + amount, c.tilt, c.bearing));
    }

    /**
     * Ignores the focus point, which the Maps SDK keeps fixed on screen.
     */
    public static CameraUpdate zoomBy(float amount, Point focus) {
        return zoomBy(amount);
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    /**
     * Leaves the camera as is, whereas the Maps SDK scrolls it.
     */
    public static CameraUpdate scrollBy(float x, float y) {
        return new CameraUpdate(c -> c);
    }
}
