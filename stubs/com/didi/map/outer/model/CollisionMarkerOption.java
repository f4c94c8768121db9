// Stand-in for the DiDi map engine's collision marker options.
package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

public class CollisionMarkerOption {
    private LatLng position;
    private int type;
    private int priority;
    private float zIndex;
    private List<AnchorBitmapDescriptor> anchorBitmaps = new ArrayList<>();

    public CollisionMarkerOption(LatLng position) {
        this.position = position;
    }

    public CollisionMarkerOption type(int type) { this.type = type; return this; }
    public CollisionMarkerOption priority(int priority) { this.priority = priority; return this; }
    public CollisionMarkerOption zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public CollisionMarkerOption anchorBitmaps(List<AnchorBitmapDescriptor> list) {
        this.anchorBitmaps = list == null ? new ArrayList<>() : list;
        return this;
    }

    public LatLng getPosition() { return position; }
    public int getType() { return type; }
    public int getPriority() { return priority; }
    public float getZIndex() { return zIndex; }
    public List<AnchorBitmapDescriptor> getAnchorBitmaps() { return anchorBitmaps; }

    void setPosition(LatLng position) { this.position = position; }
}
