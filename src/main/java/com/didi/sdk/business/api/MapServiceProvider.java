package com.didi.sdk.business.api;

/**
 * The map service as the order modules see it.
 */
public interface MapServiceProvider {

    /** A point of interest of an order's route. */
    interface Poi {
    }

    /** A place the map is opened on or navigates to, by its id and page: id, url, title, source, extra data. */
    class PushConfig {
        public final String id;
        public final String url;
        public final String title;
        public final int source;
        public final Object extra;

        public PushConfig(String id, String url, String title, int source, Object extra) {
            this.id = id;
            this.url = url;
            this.title = title;
            this.source = source;
            this.extra = extra;
        }
    }

    /** A place to navigate to, by its position: latitude, longitude, title, source, extra data. */
    class NaviTarget {
        public final double lat;
        public final double lng;
        public final String title;
        public final int source;
        public final Object extra;

        public NaviTarget(double lat, double lng, String title, int source, Object extra) {
            this.lat = lat;
            this.lng = lng;
            this.title = title;
            this.source = source;
            this.extra = extra;
        }
    }
}
