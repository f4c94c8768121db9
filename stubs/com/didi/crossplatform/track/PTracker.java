// Stands in for the cross-platform tracker (com.didi.crossplatform.track.PTracker): engine start/end go to Omega as events.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class PTracker {

    public static final String EVENT_START = "tech_cross_engine_start";
    public static final String EVENT_END = "tech_cross_engine_end";
    private final TrackInfo info;

    public PTracker(TrackInfo info) {
        this.info = info;
    }

    public void trackCommonEngineStart(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        OmegaSDK.trackEvent(EVENT_START, attrs(indicator, extra));
    }

    public void trackCommonEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg, int errorCode,
                                     Map<String, Object> extra) {
        Map<String, Object> attrs = attrs(indicator, extra);
        attrs.put("success", success ? 1 : 0);
        attrs.put("error_msg", errorMsg);
        attrs.put("error_code", errorCode);
        OmegaSDK.trackEvent(EVENT_END, attrs);
    }

    private Map<String, Object> attrs(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        Map<String, Object> attrs = new HashMap<>();
        if (extra != null) attrs.putAll(extra);
        attrs.put("indicator", indicator.name());
        attrs.put("sdk_name", info.sdkName);
        attrs.put("sdk_version", info.sdkVersion);
        attrs.put("module_name", info.moduleName);
        attrs.put("module_version", info.moduleVersion);
        attrs.put("resource", info.resource);
        return attrs;
    }
}
