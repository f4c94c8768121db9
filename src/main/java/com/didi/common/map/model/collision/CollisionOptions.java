package com.didi.common.map.model.collision;

import com.didi.common.map.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class CollisionOptions {
    public LatLng position;
    public int type = 256;
    public int priority;
    public int zIndex;
    public List<AnchorPoint> anchorPoints = new ArrayList<>();

    public CollisionOptions(LatLng position) {
        this.position = position;
    }
}
