package com.didi.common.util;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.security.safecollector.AppInfoCollector;

/**
 * 根据宿主应用包名及 Apollo 开关选择地图厂商
 */
public class MapVendorUtil {
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private final static String PSNGER_PACKAGE = "com.sdu.didi.psnger"; // 国内乘客端
    private final static String APP99_PAX_PACKAGE = "com.app99.pax";
    private final static String APP99_DRIVER_PACKAGE = "com.app99.driver";

    private final static String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    private final static String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private final static String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private final static String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private final static String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private final static String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private final static String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private final static String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private final static String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private final static String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";

    private final static String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private final static String DIDIGLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private final static String DIDI_GLOBAL = "didiglobal";
    private final static String TENCENT = "tencent";
    private final static String DIDI_PREFIX="didi";
    private final static String MAP_TYPE_KEY = "map_type";

    private final static String NEW_MAP_TYPE_TOGGLE_KEY = "didimap_android_new_map_type_toggle";
    private final static String MAP_TYPE_TOGGLE_KEY = "didimap_android_map_type_toggle";
    private final static String PASSENGER_MAPTYPE_TOGGLE_KEY = "didimap_android_passenger_maptype_toggle";
    private final static String PSGER_NEW_MAPTYPE_TOGGLE_KEY = "didimap_android_psger_new_maptype_toggle";

    private final static String SOFA_DRIVER_MAP_TOGGLE_KEY = "sofa_driver_didi_map";

    private final static String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    private final static String NAVI_FEATURE_TOGGLE_KEY = "didimap_android_hwi_navi_feature_toggle";
    private final static String NAVI_BOBAO_TOGGLE_KEY = "didimap_android_hwi_navi_bobao_toggle";
    // 夏威夷使用google tile
    private final static String HAWAII_GOOGLE_TILE_TOGGLE_KEY = "hawaii_show_google_tile_toggle";


    public static MapVendor resolveVendor(final MapVendor vendor, final Context context) {
        final String curent;
        if (context != null && context.getApplicationContext() != null) {
            curent = AppInfoCollector.getAppId(context.getApplicationContext());
        } else {
            curent = "";
        }
        if (curent.equals(PSNGER_PACKAGE)) {
            if (vendor==MapVendor.GOOGLE){
                return MapVendor.GOOGLE;
            }else if (vendor==MapVendor.DMAP_ONLY){
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        } else if (curent.equals(GSUI_PACKAGE)) { // 国内司机端
            final boolean toTencentMap = ApolloSdk.getToggle(NEW_MAP_TYPE_TOGGLE_KEY).allow();
            if(toTencentMap)
                return MapVendor.TENCENT;
            else
                return MapVendor.DIDI;
        }else if (PROVIDER_PACKAGE.equals(curent)) {
            if (ApolloSdk.getToggle(SOFA_DRIVER_MAP_TOGGLE_KEY).allow()) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(curent)) {
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(curent)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(curent)) { // Taibei
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(curent)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(curent)) { // Japan
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(curent)) { // Hongkong
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(curent)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(curent)) { // Taibei
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(curent)) { // Japan
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(curent)) { // Hongkong
            return MapVendor.DIDI;
        } else if (DIDIGLOBAL_DRIVER_PACKAGE.equals(curent)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(curent)) {
            return MapVendor.GOOGLE;
        } else if (DIDIGLOBAL_DRIVER_AU_PACKAGE.equals(curent)) { // AU
            return MapVendor.GOOGLE;
        } else if (curent.indexOf(DIDI_GLOBAL) > 0) { // GLOBAL
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(curent)) {
            return MapVendor.DIDI;
        }
        return vendor==null? MapVendor.DIDI :vendor;
    }

    public static boolean isMapTypeToggleEnabled() {
        return ApolloSdk.getToggle(MAP_TYPE_TOGGLE_KEY).allow();
    }

    public static String getNaviFeature() {
        String feature = "";
        IToggle naviFeatureToggle = ApolloSdk.getToggle(NAVI_FEATURE_TOGGLE_KEY);
        if (naviFeatureToggle.allow()) {
            String defaultData = "";
            feature = naviFeatureToggle.getExperiment().getParam(NAVI_FEATURE_KEY, defaultData);
        }
        return feature;
    }

    /**
     * 夏威夷是否使用google tile
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String packageName = context != null && context.getApplicationContext() != null
                ? AppInfoCollector.getAppId(context.getApplicationContext()) : "";
        if(packageName.equals(PSNGER_PACKAGE)){
            return ApolloSdk.getToggle(HAWAII_GOOGLE_TILE_TOGGLE_KEY,true).allow();
        }
        return false;
    }

    public static boolean isSupported() {
        return true;
    }

}
