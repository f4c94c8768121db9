package com.didi.tools.performance.launch;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 采集启动与页面测速指标，并以 Omega 事件上报。 */
public class LaunchMonitor {

    public static final String EVENT_LAUNCH_INFO = "tech_app_launch_info";
    public static final String EVENT_LAUNCH_COST = "tech_app_launch_cost";
    public static final String EVENT_PAGE_INFO = "tech_app_page_info";

    /** 启动自身的属性（模式、重要性），随每个启动事件一同上报。 */
    public static final Map<String, Object> launchInfo = new ConcurrentHashMap<>();

    public static void recordLaunchInfo(Map<String, Object> params) {
        OmegaSDK.trackEvent(EVENT_LAUNCH_INFO, withLaunchInfo(params));
    }

    public static void recordLaunchCost(String tag, long duration) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", tag);
        params.put("duration", duration);
        OmegaSDK.trackEvent(EVENT_LAUNCH_COST, withLaunchInfo(params));
    }

    public static void recordPageInfo(Map<String, Object> params) {
        OmegaSDK.trackEvent(EVENT_PAGE_INFO, params == null ? new HashMap<>() : new HashMap<>(params));
    }

    private static Map<String, Object> withLaunchInfo(Map<String, Object> params) {
        Map<String, Object> all = new HashMap<>(launchInfo);
        if (params != null) {
            all.putAll(params);
        }
        return all;
    }
}
