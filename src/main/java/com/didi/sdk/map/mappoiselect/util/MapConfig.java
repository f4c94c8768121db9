/*
 * Reads map zoom levels and feature switches from ApolloSdk toggles and their experiment
 * parameters. Each getter queries ApolloSdk again on every call and keeps no state of its own.
 * When a toggle is not allowed, the getter returns a hardcoded default instead. The two
 * reset-control flags read parameters from one shared toggle.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

public class MapConfig
{
    public static final String logTag = "MapConfig";
    private static final String BUG_FIX_RESET_CONTROL_KEY = "map_bug_fix_reset_control";
    private static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";
    private static final String REMOVE_FENCE_BEFORE_REQUEST_KEY = "remove_fence_before_request";
    public static final String DISABLE_FIX_STARTBIZ_KEY = "map_disable_fix_startbiz_move_map_to_rgeo";
    private static final String kfHomepageBestviewAbKey = "kf_homepage_bestview_maplevel_AB";
    private static final String HOMEPAGE_BESTVIEW_KEY = "map_homepage_bestview_maplevel_android";
    private static final String CONFIRMSTART_BESTVIEW_KEY = "map_confirmstart_bestview_maplevel_android";
    private static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    private static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    private static final String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    private static final String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";
    public static final float DEFAULT_HOMEPAGE_LEVEL = 17.0F;
    private static final float DEFAULT_MAP_LEVEL = 14.0F;
    private static final float DEFAULT_PICKUP_CONFIRM_LEVEL = 18.0F;
    private static final String ROAM_FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";
    private static final float DEFAULT_ADSORB_RATE = 0.05F;

    public static float getMinMapLevel()
    {
        // 14 is both the fallback for a disallowed toggle and the default handed to getParam.
        ApolloToggle localApolloToggle = ApolloSdk.getToggle("kf_homepage_bestview_maplevel_AB");
        if (localApolloToggle.allow()) {
            return localApolloToggle.getExperiment().getParam("min_maplevel", Float.valueOf(14.0F)).floatValue();
        }
        return 14.0F;
    }

    public static boolean isRoamFoldStrategyEnabled()
    {
        return ApolloSdk.getToggle("roam_mapPickUpTitle_foldStrategy").allow();
    }

    public static boolean isDistanceAdsorbAfterPoiEnabled()
    {
        return ApolloSdk.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }

    public static float getAdsorbRate(int paramInt)
    {
        // The drag count picks the parameter: 0 reads max_range, 1 reads middle_range, and 2 or
        // more reads min_range. A negative count or a disallowed toggle keeps 0.05. For example, a
        // count of 3 with min_range set to "0.02" returns 0.02f.
        ApolloToggle localApolloToggle = ApolloSdk.getToggle("drag_map_5-1-0");
        float f = 0.05F;
        if (localApolloToggle.allow()) {
            if (paramInt == 0) {
                // Parameters arrive as strings, so a non-numeric value makes Float.parseFloat
                // throw NumberFormatException.
                f = Float.parseFloat((String)localApolloToggle.getExperiment().getParam("max_range", "0.05"));
            } else if (paramInt == 1) {
                f = Float.parseFloat((String)localApolloToggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (paramInt > 1) {
                f = Float.parseFloat((String)localApolloToggle.getExperiment().getParam("min_range", "0.05"));
            }
        }
        // allow() is queried a second time here, only for the log text.
        PoiMapUtils.logDebug(logTag, "getAdosorbRate-toggle.allow()=" + localApolloToggle.allow() + "--nearestRate=" + f + "--mapdragTimes=" + paramInt);
        return f;
    }

    public static boolean isRemoveFenceBeforeRequestEnabled()
    {
        // allow() is not checked here. Only a parameter value of exactly 1 enables the flag, and
        // the default 0 leaves it off.
        return ((Integer) ApolloSdk.getToggle("map_bug_fix_reset_control").getExperiment().getParam("remove_fence_before_request", Integer.valueOf(0))).intValue() == 1;
    }

    public static float getMapLevel(String paramString, boolean isMapWidget)
    {
        // Only "homepage" and "pickupconfirm" are recognised. Null, any other string, or a
        // recognised page whose toggle is off all return 14.
        if ("homepage".equals(paramString))
        {
            ApolloToggle localApolloToggle = ApolloSdk.getToggle("map_homepage_bestview_maplevel_android");
            if (localApolloToggle.allow())
            {
                String key = "min_maplevel";
                // The widget variant of the key exists only on the homepage branch.
                if (isMapWidget) {
                    key = "min_maplevel_widget";
                }
                return localApolloToggle.getExperiment().getParam(key, 14.0F).floatValue();
            }
        }
        else if ("pickupconfirm".equals(paramString))
        {
            ApolloToggle localApolloToggle = ApolloSdk.getToggle("map_confirmstart_bestview_maplevel_android");
            if (localApolloToggle.allow())
            {
                // The confirm-start branch has no widget key, so isMapWidget is ignored here.
                return localApolloToggle.getExperiment().getParam("min_maplevel", 14.0F).floatValue();
            }
        }
        return 14.0F;
    }

    public static float getPickupConfirmMapLevel()
    {
        // This uses the same toggle as the pickupconfirm branch of getMapLevel, but reads
        // normal_maplevel with 18 as the fallback.
        ApolloToggle localApolloToggle = ApolloSdk.getToggle("map_confirmstart_bestview_maplevel_android");
        if (localApolloToggle.allow())
        {
            return localApolloToggle.getExperiment().getParam("normal_maplevel", 18.0F).floatValue();
        }
        return 18.0F;
    }

    public static float getNormalMapLevel(boolean isMapWidget, boolean bNormal)
    {
        ApolloToggle localApolloToggle = ApolloSdk.getToggle("map_homepage_bestview_maplevel_android");
        if (localApolloToggle.allow())
        {
            String str = "normal_maplevel";
            if (isMapWidget) {
                str = "normal_maplevel_widget";
            }
            // bNormal takes precedence: when it is true, normal_maplevel is read even for a
            // widget. So normal_maplevel_widget is used only when isMapWidget is true and bNormal
            // is false.
            if (bNormal) {
                return localApolloToggle.getExperiment().getParam("normal_maplevel", 17.0F).floatValue();
            }
            return localApolloToggle.getExperiment().getParam(str, 17.0F).floatValue();
        }
        // This fallback equals DEFAULT_HOMEPAGE_LEVEL.
        return 17.0F;
    }

    public static boolean isDisableFixStartbizMoveMapToRgeo()
    {
        return ApolloSdk.getToggle("map_disable_fix_startbiz_move_map_to_rgeo").allow();
    }

    public static boolean isRemoveRegoReplaceEnabled()
    {
        // This reads the same toggle as isRemoveFenceBeforeRequestEnabled, with the same rule that
        // only a value of 1 enables it.
        return ((Integer) ApolloSdk.getToggle("map_bug_fix_reset_control").getExperiment().getParam("remove_rego_replace", Integer.valueOf(0))).intValue() == 1;
    }

    public static boolean isAllowed()
    {
        // Returns a constant without consulting any toggle.
        return true;
    }
}
