package com.didi.common.map.model.collision;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface CollisionGroupDelegate {
    CollisionMarkerWrapper addCollisionMarker(CollisionOptions options);

    void addRoute(List<LatLng> points);

    void clearRoutes();

    void remove();
}
