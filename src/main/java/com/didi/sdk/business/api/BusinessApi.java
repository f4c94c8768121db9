package com.didi.sdk.business.api;

/**
 * The driver's last known location, as {@link LocationService} holds it.
 */
public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    private BusinessApi() {
    }

    /** Null until the location module reports a fix. */
    public Location lastLocation() {
        LocationService service = LocationService.getInstance();
        if (service.getLat() == 0 && service.getLng() == 0) {
            return null;
        }
        return new Location(service.getLat(), service.getLng());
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
