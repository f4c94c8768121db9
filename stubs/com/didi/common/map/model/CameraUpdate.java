// Stand-in for the DiDi common map's camera move (com.didi.common.map.model.CameraUpdate): a new centre, and a new zoom or none.
package com.didi.common.map.model;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition applyTo(CameraPosition from) {
        return new CameraPosition(target, zoom != null ? zoom : from.zoom);
    }
}
