// Stand-in for the served Marker (see README.md one folder up): the state of a marker added to the
// GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public class Marker {
    private final Consumer<Marker> onRemove;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private float alpha;
    private float zIndex;
    private float rotation;
    private boolean visible;
    private boolean flat;
    private boolean draggable;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(MarkerOptions options, Consumer<Marker> onRemove) {
        this.onRemove = onRemove;
        position = options.getPosition();
        icon = options.getIcon();
        title = options.getTitle();
        snippet = options.getSnippet();
        alpha = options.getAlpha();
        zIndex = options.getZIndex();
        rotation = options.getRotation();
        visible = options.isVisible();
        flat = options.isFlat();
        draggable = options.isDraggable();
    }

    public void remove() { onRemove.accept(this); }
    public String getId() { return "m" + System.identityHashCode(this); }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng v) { position = v; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor v) { icon = v; }
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String v) { snippet = v; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float v) { alpha = v; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float v) { zIndex = v; }
    public float getRotation() { return rotation; }
    public void setRotation(float v) { rotation = v; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean v) { flat = v; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean v) { draggable = v; }
    /**
     * Both anchor setters ignore their arguments in this stub, unlike the Maps SDK Marker, which
     * stores the anchor point.
     */
    public void setAnchor(float u, float v) { }
    public void setInfoWindowAnchor(float u, float v) { }
    /**
     * Only a flag is set here, nothing is drawn and visibility is not checked, unlike the Maps
     * SDK, which shows the info window only for a visible marker.
     */
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public Object getTag() { return tag; }
    public void setTag(Object v) { tag = v; }
}
