package com.didi.sdk.business.api;

/**
 * The driver's last known position, as the location module reports it, and the current city.
 */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    private volatile double lat;
    private volatile double lng;

    public static LocationService getInstance() {
        return INSTANCE;
    }

    private LocationService() {
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getCityId() {
        return CityInfo.getInstance().getCityId();
    }

    /** Called by the location module with each new fix. */
    public void update(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
