package com.didi.sdk.business.api;

/**
 * The broadcast-order module's API types.
 */
public final class BroadOrderApi {

    private BroadOrderApi() {
    }

    /** The broadcast-order settings of the current order list. */
    public static class OrderConfig {
    }
}
