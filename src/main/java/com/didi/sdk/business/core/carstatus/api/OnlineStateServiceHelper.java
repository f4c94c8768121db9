package com.didi.sdk.business.core.carstatus.api;

/**
 * The driver's online (listening for orders) state, as the car-status module holds it.
 */
public final class OnlineStateServiceHelper {

    private static final OnlineStateServiceHelper INSTANCE = new OnlineStateServiceHelper();

    private volatile boolean online;

    public static OnlineStateServiceHelper getInstance() {
        return INSTANCE;
    }

    private OnlineStateServiceHelper() {
    }

    public boolean isOnline() {
        return online;
    }
}
