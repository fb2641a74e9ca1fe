// Stand-in for the served Polyline (see README.md one folder up): the state of a polyline added to
// the GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polyline {
    private final Consumer<Polyline> onRemove;
    private List<LatLng> points;
    private int color;
    private float width;
    private float zIndex;
    private boolean visible;
    private boolean clickable;
    private boolean geodesic;
    private int jointType;
    private List<PatternItem> pattern;
    private Object tag;

    public Polyline(PolylineOptions options, Consumer<Polyline> onRemove) {
        this.onRemove = onRemove;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        clickable = options.isClickable();
        geodesic = options.isGeodesic();
        jointType = options.getJointType();
        pattern = options.getPattern();
    }

    public void remove() { onRemove.accept(this); }
    public String getId() { return "pl" + System.identityHashCode(this); }
    public List<LatLng> getPoints() { return points; }
    public void setPoints(List<LatLng> v) { points = new ArrayList<>(v); }
    public int getColor() { return color; }
    public void setColor(int v) { color = v; }
    public float getWidth() { return width; }
    public void setWidth(float v) { width = v; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float v) { zIndex = v; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean v) { clickable = v; }
    public boolean isGeodesic() { return geodesic; }
    public void setGeodesic(boolean v) { geodesic = v; }
    public int getJointType() { return jointType; }
    public void setJointType(int v) { jointType = v; }
    public List<PatternItem> getPattern() { return pattern; }
    public void setPattern(List<PatternItem> v) { pattern = v; }
    public Object getTag() { return tag; }
    public void setTag(Object v) { tag = v; }
}
