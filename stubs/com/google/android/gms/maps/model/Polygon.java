// Stand-in for the served Polygon (see README.md one folder up): the state of a polygon added to
// the GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polygon {
    private final Consumer<Polygon> onRemove;
    private List<LatLng> points;
    private List<List<LatLng>> holes;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private int strokeJointType;
    private List<PatternItem> strokePattern;
    private float zIndex;
    private boolean visible;
    private boolean clickable;
    private boolean geodesic;
    private Object tag;

    public Polygon(PolygonOptions options, Consumer<Polygon> onRemove) {
        this.onRemove = onRemove;
        points = new ArrayList<>(options.getPoints());
        holes = new ArrayList<>(options.getHoles());
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        strokeJointType = options.getStrokeJointType();
        strokePattern = options.getStrokePattern();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        clickable = options.isClickable();
        geodesic = options.isGeodesic();
    }

    public void remove() { onRemove.accept(this); }
    public String getId() { return "pg" + System.identityHashCode(this); }
    public List<LatLng> getPoints() { return points; }
    public void setPoints(List<LatLng> v) { points = new ArrayList<>(v); }
    public List<List<LatLng>> getHoles() { return holes; }
    public void setHoles(List<? extends List<LatLng>> v) { holes = new ArrayList<>(v); }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int v) { fillColor = v; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int v) { strokeColor = v; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float v) { strokeWidth = v; }
    public int getStrokeJointType() { return strokeJointType; }
    public void setStrokeJointType(int v) { strokeJointType = v; }
    public List<PatternItem> getStrokePattern() { return strokePattern; }
    public void setStrokePattern(List<PatternItem> v) { strokePattern = v; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float v) { zIndex = v; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean v) { clickable = v; }
    public boolean isGeodesic() { return geodesic; }
    public void setGeodesic(boolean v) { geodesic = v; }
    public Object getTag() { return tag; }
    public void setTag(Object v) { tag = v; }
}
