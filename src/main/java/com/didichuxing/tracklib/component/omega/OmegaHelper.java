package com.didichuxing.tracklib.component.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaHelper {

    public static void trackException(String where, Exception e) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("where", where);
        attrs.put("error", String.valueOf(e));
        OmegaSDK.trackEvent("tech_tracker_exception", attrs);
    }
}
