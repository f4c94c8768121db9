package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Technical events: recorded through Omega like the business events.
 */
public final class TechTracker {

    private static final TechTracker INSTANCE = new TechTracker();

    public static TechTracker getInstance() {
        return INSTANCE;
    }

    private TechTracker() {
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, attrs == null ? null : new HashMap<String, Object>(attrs));
    }
}
