// Stand-in for the DiDi location SDK's fix type: the provider names, and a fix's position.
package com.didichuxing.bigdata.dp.locsdk;

public class DIDILocation {
    public static final String PROVIDER_GPS = "gps";
    public static final String PROVIDER_NETWORK = "network";
    public static final String PROVIDER_CELL = "cell";
    public static final String PROVIDER_WIFI = "wifi";
    public static final String PROVIDER_FUSED = "fused";
    public static final String PROVIDER_DR = "dr";

    private double latitude;
    private double longitude;

    public DIDILocation() {
    }

    public DIDILocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
