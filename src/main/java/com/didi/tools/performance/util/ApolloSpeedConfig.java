/*
 * Reads the "app_speed_monitor" toggle from ApolloSdk on each call and returns one of its
 * parameters, logging the result; when the toggle is not allowed, each method returns its default
 * of an empty string or false.
 */
package com.didi.tools.performance.util;

import com.didi.tools.performance.scheme.log.SchemeLogger;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.Toggle;

public class ApolloSpeedConfig {

    public static String getPageConfig() {
        Toggle toggle = ApolloSdk.getToggle("app_speed_monitor", false);
        String netConfig = "";
        if (toggle.allow()) {
            netConfig = toggle.getExperiment().getParam("page_config", "");
        }
        SchemeLogger.getInstance().log("runtime-page ", "apollo netConfig  " + netConfig);
        return netConfig;
    }

    public static boolean isPageSpeedEnable() {
        boolean result = false;
        Toggle toggle = ApolloSdk.getToggle("app_speed_monitor", false);
        if (toggle.allow()) {
            String speedEnable = toggle.getExperiment().getParam("is_page_speed_enable", "0");
            // Only the exact string "1" enables the flag, so "true", "0" or the missing-value
            // default "0" all give false.
            result = speedEnable.equals("1");
        }
        SchemeLogger.getInstance().log("runtime-page ", "apollo isPageSpeedEnable  " + result);
        return result;
    }

    public static boolean isLaunchSpeedEnable() {
        boolean result = false;
        Toggle toggle = ApolloSdk.getToggle("app_speed_monitor", false);
        if (toggle.allow()) {
            String speedEnable = toggle.getExperiment().getParam("is_launch_speed_enable", "0");
            // Same rule as the page flag, read from its own parameter name.
            result = speedEnable.equals("1");
        }
        SchemeLogger.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable  " + result);
        return result;
    }
}
