// Stands in for the Omega analytics SDK's entry point (com.didichuxing.omega.sdk.Omega): errors are recorded with the events of OmegaSDK.
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public final class Omega {

    public static final String EVENT_ERROR = "omega_error";

    private Omega() {
    }

    public static void trackError(String errorType, Throwable throwable) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("type", errorType);
        attrs.put("error", String.valueOf(throwable));
        OmegaSDK.trackEvent(EVENT_ERROR, attrs);
    }
}
