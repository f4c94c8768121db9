/*
 * Static entry points for callers outside the package: each method passes its arguments unchanged
 * to the matching LaunchMonitor method, so recording behaviour is decided there.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchMonitor;

import java.util.Map;

/**
 * 启动相关外部调用
 */
public class LaunchTracker {


    /**
     * 外部埋点启动相关信息
     */
    public static void recordLaunchInfo(Map<String, Object> params) {
        LaunchMonitor.recordLaunchInfo(params);
    }


    /**
     * 外部buz关键子阶段埋点，例如首页数据加载耗时
     *
     * @param duration 耗时
     */
    public static void recordLaunchCost(String tag, long duration) {
        // The tag names the sub-stage, and the duration is forwarded exactly as given, with no
        // unit conversion.
        LaunchMonitor.recordLaunchCost(tag, duration);
    }

    /**
     * 外部埋点页面相关信息
     */
    public static void recordPageInfo(Map<String, Object> params) {
        LaunchMonitor.recordPageInfo(params);
    }
}
