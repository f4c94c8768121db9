package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过 Omega 上报应用埋点事件（由 {@link TrackManager} 初始化）。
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

    /** Omega 为本次安装分配的 id。 */
    public String getOmegaId() {
        return OmegaSDK.getOmegaId();
    }

    /** 页面事件携带的页面名：其类名，无页面时为 ""。 */
    public String getPageName(android.app.Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
