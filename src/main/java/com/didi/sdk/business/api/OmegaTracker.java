package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the app's events through Omega (set up by {@link TrackManager}).
 */
public final class OmegaTracker {

    private static final OmegaTracker INSTANCE = new OmegaTracker();

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    private OmegaTracker() {
    }

    public void track(String eventId) {
        track(eventId, null);
    }

    public void track(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params == null ? new HashMap<>() : new HashMap<String, Object>(params));
    }

    /** The id Omega gives this install. */
    public String getOmegaId() {
        return OmegaSDK.getOmegaId();
    }

    /** The page name that events of a screen carry: its class name, "" without a screen. */
    public String getPageName(android.app.Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
