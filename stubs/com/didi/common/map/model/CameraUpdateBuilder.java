// Stand-in for the DiDi common map's camera move factory (com.didi.common.map.model.CameraUpdateBuilder).
package com.didi.common.map.model;

public final class CameraUpdateBuilder {
    private CameraUpdateBuilder() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
