// Stand-in for the served GoogleMap (see README.md here): keeps the shapes added to it and the
// camera; draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    private OnMarkerClickListener markerClickListener;
    private OnPolygonClickListener polygonClickListener;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    private float minZoom = 2f;
    private float maxZoom = 21f;

    GoogleMap() {
    }

    /** The markers on the map (stand-in accessor). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The polygons on the map (stand-in accessor). */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** The polylines on the map (stand-in accessor). */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** The ground overlays on the map (stand-in accessor). */
    public List<GroundOverlay> getGroundOverlays() {
        return new ArrayList<>(groundOverlays);
    }

    /** A tap on the marker (stand-in accessor): the marker click listener hears it. */
    public boolean tap(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on the polygon (stand-in accessor): the polygon click listener hears it if the polygon is clickable. */
    public void tap(Polygon polygon) {
        if (polygonClickListener != null && polygon.isClickable()) {
            polygonClickListener.onPolygonClick(polygon);
        }
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers::remove);
        markers.add(marker);
        return marker;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons::remove);
        polygons.add(polygon);
        return polygon;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines::remove);
        polylines.add(polyline);
        return polyline;
    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, groundOverlays::remove);
        groundOverlays.add(overlay);
        return overlay;
    }

    public final void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
        groundOverlays.clear();
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(camera);
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Moves the camera and calls onFinish at once on the calling thread. The Maps SDK animates
     * over time and calls onFinish only when the animation ends.
     */
    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public final void stopAnimation() {
    }

    public final Projection getProjection() {
        return new Projection(camera);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public void resetMinMaxZoomPreference() {
        minZoom = 2f;
        maxZoom = 21f;
    }

    public final float getMinZoomLevel() {
        return minZoom;
    }

    public final float getMaxZoomLevel() {
        return maxZoom;
    }

    /**
     * Always true, without reading the style. The Maps SDK returns false when the style cannot be
     * parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    /**
     * Ignored here. In the Maps SDK, padding shifts the controls and the camera center.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
    }

    public final void setMapType(int type) {
    }

    public final void setBuildingsEnabled(boolean enabled) {
    }

    /**
     * Always false, so callers see indoor maps as unavailable. The Maps SDK returns true when it
     * enables them.
     */
    public final boolean setIndoorEnabled(boolean enabled) {
        return false;
    }

    /**
     * Does nothing here. The Maps SDK shows the location layer, and throws a SecurityException
     * without a location permission.
     */
    public final void setMyLocationEnabled(boolean enabled) {
    }
}
