// Stand-in for the served GroundOverlay (see README.md one folder up): the state of an image
// overlay added to the GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class GroundOverlay {
    private final Consumer<GroundOverlay> onRemove;
    private BitmapDescriptor image;
    private LatLng position;
    private LatLngBounds bounds;
    private float width;
    private float height;
    private float bearing;
    private float zIndex;
    private float transparency;
    private boolean visible;
    private boolean clickable;
    private Object tag;

    public GroundOverlay(GroundOverlayOptions options, Consumer<GroundOverlay> onRemove) {
        this.onRemove = onRemove;
        image = options.getImage();
        position = options.getLocation();
        bounds = options.getBounds();
        width = options.getWidth();
        height = options.getHeight();
        bearing = options.getBearing();
        zIndex = options.getZIndex();
        transparency = options.getTransparency();
        visible = options.isVisible();
        clickable = options.isClickable();
    }

    public void remove() { onRemove.accept(this); }
    public String getId() { return "go" + System.identityHashCode(this); }
    public void setImage(BitmapDescriptor v) { image = v; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng v) { position = v; }
    public LatLngBounds getBounds() { return bounds; }
    /**
     * Only the bounds are stored; the position stays as it was. The Maps SDK moves the overlay to
     * fit the bounds.
     */
    public void setPositionFromBounds(LatLngBounds v) { bounds = v; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    /**
     * Only the width changes. The Maps SDK also adapts the height to keep the image's aspect
     * ratio.
     */
    public void setDimensions(float w) { width = w; }
    public void setDimensions(float w, float h) { width = w; height = h; }
    public float getBearing() { return bearing; }
    public void setBearing(float v) { bearing = v; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float v) { zIndex = v; }
    public float getTransparency() { return transparency; }
    public void setTransparency(float v) { transparency = v; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean v) { clickable = v; }
    public Object getTag() { return tag; }
    public void setTag(Object v) { tag = v; }
}
