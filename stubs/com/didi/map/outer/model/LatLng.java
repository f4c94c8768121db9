// Stands in for the DiDi map engine's point (com.didi.map.outer.model.LatLng): a latitude and a longitude.
package com.didi.map.outer.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
