// Stand-in for the DiDi map engine's collision group: markers and routes kept in memory.
package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

public class CollisionGroup {
    private final List<CollisionMarker> markers = new ArrayList<>();
    private final List<List<LatLng>> routes = new ArrayList<>();

    public CollisionMarker addCollisionOverlay(CollisionMarkerOption option) {
        CollisionMarker marker = new CollisionMarker(this, option);
        markers.add(marker);
        return marker;
    }

    public void addRoute4Collision(List<LatLng> points) {
        if (points != null) routes.add(new ArrayList<>(points));
    }

    public void clearRoute4Collision() { routes.clear(); }

    public void remove() {
        markers.clear();
        routes.clear();
    }

    public List<CollisionMarker> getMarkers() { return markers; }
    public List<List<LatLng>> getRoutes() { return routes; }

    void removeMarker(CollisionMarker marker) { markers.remove(marker); }
}
