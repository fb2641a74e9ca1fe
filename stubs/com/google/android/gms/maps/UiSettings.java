// Stand-in for the served UiSettings (see README.md here): plain switches.
package com.google.android.gms.maps;

/**
 * The switches only store values, and nothing here reads them. In the Maps SDK they turn the map's
 * gestures and controls on or off.
 */
public final class UiSettings {
    private boolean scroll = true;
    private boolean zoom = true;
    private boolean rotate = true;
    private boolean tilt = true;
    private boolean compass = true;
    private boolean toolbar = true;
    private boolean myLocationButton = true;
    private boolean indoorPicker = true;
    private boolean zoomControls;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean v) { scroll = zoom = rotate = tilt = v; }
    public void setScrollGesturesEnabled(boolean v) { scroll = v; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setZoomGesturesEnabled(boolean v) { zoom = v; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public void setRotateGesturesEnabled(boolean v) { rotate = v; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setTiltGesturesEnabled(boolean v) { tilt = v; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setCompassEnabled(boolean v) { compass = v; }
    public boolean isCompassEnabled() { return compass; }
    public void setMapToolbarEnabled(boolean v) { toolbar = v; }
    public boolean isMapToolbarEnabled() { return toolbar; }
    public void setMyLocationButtonEnabled(boolean v) { myLocationButton = v; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setIndoorLevelPickerEnabled(boolean v) { indoorPicker = v; }
    public boolean isIndoorLevelPickerEnabled() { return indoorPicker; }
    public void setZoomControlsEnabled(boolean v) { zoomControls = v; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
}
