/*
 * Supplies map zoom levels and snapping (adsorb) rates, reading most of them from Apollo toggles
 * and using built-in constants when a toggle is not allowed. Each getter queries its toggle on
 * every call, so nothing is cached.
 */
package com.didi.sdk.map.common.base.util;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.Toggle;

public class MapLevelConfig {
    public static final String logTag = "MapLevelConfig";

    public static final String normalLevelKey = "normal_maplevel";
    public static final String minLevelKey = "min_maplevel";
    public static final String poiOverlayLevelKey = "show_poi_maplevel";

    public static final float fallbackLevel = 14f;
    public static final float defaultPoiOverlayLevel = 15f;
    private static final float defaultMapLevel = 17f;
    private static final float defaultAdsorbRate = 0.05f;

    /**
     * A null or empty key returns 17 without querying any toggle. Otherwise normal_maplevel
     * (matched case-insensitively) defaults to 17 and every other key defaults to 14, so
     * min_maplevel gives 14 with the toggle off. With the toggle on, that default is passed to
     * getParam together with the key.
     */
    public static float getLevelForKey(String key) {
        float level = defaultMapLevel;
        if (TextUtils.isEmpty(key)) {
            return level;
        }

        Toggle exp = ApolloSdk.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        if (exp.allow()) {
            float defaultLevel = normalLevelKey.equalsIgnoreCase(key) ? defaultMapLevel : fallbackLevel;
            return exp.getExperiment().getParam(key, defaultLevel);
        }
        return normalLevelKey.equalsIgnoreCase(key) ? defaultMapLevel : fallbackLevel;
    }

    /**
     * Uses 15 both as the getParam default and as the result when the toggle is off.
     */
    public static float getPoiOverlayLevel() {
        Toggle exp = ApolloSdk.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (exp.allow()) {
            return exp.getExperiment().getParam(poiOverlayLevelKey, defaultPoiOverlayLevel);
        }
        return defaultPoiOverlayLevel;
    }

    public static boolean isRoamFoldEnabled() {
        Toggle exp = ApolloSdk.getToggle("roam_mapPickUpTitle_foldStrategy");
        return exp.allow();
    }

    /**
     * Only a drag count of zero gets the wider 0.05 rate. Every other count, negative ones
     * included, gets 0.01, and no toggle is read.
     */
    public static float getAdsorbRate(int times) {
        float nearestRate;
        if (times == 0) {
            nearestRate = defaultAdsorbRate;
        } else {
            nearestRate = 0.01f;
        }

        PoiMapUtils.logDebug(logTag, "getAdosorbRate =--nearestRate=" + nearestRate + "--mapdragTimes=" + times);
        return nearestRate;
    }

    /**
     * 获取同步上车点吸附范围
     */
    public static float getSyncDepartureAdsorbRate(int times) {
        // This value is kept when the toggle is off, and also for a negative times, because no
        // branch below matches it.
        float nearestRate = defaultAdsorbRate;
        Toggle exp = ApolloSdk.getToggle("map_alter_pickup_point_510");
        if (exp.allow()) {
            if (times == 0) {
                // Params are read as strings and then parsed. Drag counts 0, 1 and above 1 select
                // max_range, middle_range and min_range, with defaults 0.05, 0.01 and 0.00.
                nearestRate = Float.parseFloat((String) exp.getExperiment().getParam("max_range", "0.05"));
            } else if (times == 1) {
                nearestRate = Float.parseFloat((String) exp.getExperiment().getParam("middle_range", "0.01"));
            } else if (times > 1) {
                nearestRate = Float.parseFloat((String) exp.getExperiment().getParam("min_range", "0.00"));
            }

        }
        PoiMapUtils.logDebug(logTag,
                "getSyncDepartureAdosorbRate-toggle.allow()=" + exp.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + times);

        return nearestRate;
    }

}
