/*
 * Adapts a map-library CollisionGroup to the common CollisionGroupDelegate interface by forwarding
 * each call to the wrapped group. Before each call, MarkerConverter turns common model types
 * (options, LatLng lists) into the library's types. addCollisionMarker is the entry point that
 * creates markers, and it returns them wrapped twice so callers only see common types.
 */
package com.didi.common.map.adapter.didiadapter.collision;

import com.didi.common.map.adapter.didiadapter.converter.MarkerConverter;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.collision.CollisionMarkerWrapper;
import com.didi.common.map.model.collision.CollisionGroupDelegate;
import com.didi.common.map.model.collision.CollisionOptions;
import com.didi.map.outer.model.CollisionGroup;
import com.didi.map.outer.model.CollisionMarker;

import java.util.List;

public class CollisionGroupAdapter implements CollisionGroupDelegate {

    private CollisionGroup group;

    public CollisionGroupAdapter(CollisionGroup group) {
        this.group = group;
    }

    @Override
    public CollisionMarkerWrapper addCollisionMarker(CollisionOptions options) {
        // Null options produce no marker and a null return. Otherwise the new library marker is
        // wrapped in a CollisionMarkerAdapter, then in a CollisionMarkerWrapper that also keeps
        // the original common options.
        if (options != null) {
            CollisionMarker marker = group.addCollisionOverlay(MarkerConverter.toCollisionMarkerOption(options));
            CollisionMarkerAdapter markerAdapter = new CollisionMarkerAdapter(marker);
            CollisionMarkerWrapper wrapper = new CollisionMarkerWrapper(markerAdapter);
            wrapper.setOptions(options);
            return wrapper;
        }
        return null;
    }

    @Override
    public void addRoute(List<LatLng> points) {
        if (group != null) {
            group.addRoute4Collision(MarkerConverter.toDidiLatLngList(points));
        }
    }

    @Override
    public void clearRoutes() {
        if (group != null) {
            group.clearRoute4Collision();
        }
    }

    @Override
    public void remove() {
        if (group != null) {
            group.remove();
        }
    }
}
