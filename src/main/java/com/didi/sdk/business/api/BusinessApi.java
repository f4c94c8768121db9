package com.didi.sdk.business.api;

/**
 * The driver's last known location, as the location source last reported it.
 */
public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    private volatile Location lastLocation;

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    private BusinessApi() {
    }

    /** Null until the location source reports a fix. */
    public Location lastLocation() {
        return lastLocation;
    }

    /** Called by the location source with each new fix. */
    public void onLocationChanged(double lat, double lng) {
        lastLocation = new Location(lat, lng);
    }

    public static final class Location {
        public final double lat;
        public final double lng;

        public Location(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
