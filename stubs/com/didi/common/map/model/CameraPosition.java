// Stand-in for the DiDi common map's camera state (com.didi.common.map.model.CameraPosition): centre and zoom.
package com.didi.common.map.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
