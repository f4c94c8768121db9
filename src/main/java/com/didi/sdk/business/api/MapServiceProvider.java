package com.didi.sdk.business.api;

/**
 * The map service as the order modules see it.
 */
public interface MapServiceProvider {

    /** A point of interest of an order's route. */
    interface Poi {
    }
}
