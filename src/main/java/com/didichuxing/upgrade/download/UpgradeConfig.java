/*
 * Holds the SDK's global settings as mutable static fields, plus provider interfaces through which
 * the host app supplies values on demand, such as app info, city, location, token, user ids,
 * phone, language and business id. Plain fields start with defaults (empty strings, environment 2,
 * debug off, ratio 0). Provider fields stay null until the host assigns them.
 */
package com.didichuxing.upgrade.download;

import com.didichuxing.upgrade.params.CommonParams;

import java.util.Map;

/**
 * 一些SDK使用到的全局变量
 */

public class UpgradeConfig {

    public static String appVersion = "";

    /**
     * 环境配置
     */
    public static int environment = 2;

    /**
     * 是否debug
     */
    public static boolean debugMode = false;

    public static String channel = "";

    public static CityIdProvider cityIdProvider;

    public static DidiTokenProvider didiTokenProvider;

    public static UserIdProvider userIdProvider;

    public static PassengerUidProvider passengerUidProvider;
    public static PhoneProvider phoneProvider;


    /**
     *  appInfomation
     */
    public static AppInfoProvider appInfoProvider;

    public static double ratio =0;

    public static LatitudeProvider latitudeProvider;

    public static LongitudeProvider longitudeProvider;

    /**
     * Null until assigned; nothing here creates the map.
     */
    public static Map<String,String> extraParams;

    /**
     * appLanguage
     */
    public static AppLanguageProvider appLanguageProvider;

    public static BusinessIdProvider businessIdProvider;



    /**
     * commonParams
     */

    public static CommonParams commonParams;


    /**
     * Bundles the app id, channel and both version forms behind one provider, so they are read
     * together from the host at call time.
     */
    public interface AppInfoProvider{
        /**
         * return app id
         */
        String getAppId();
        /**
         * return business channel
         */
        String getChannel();
        /**
         * return app versionName
         */
        String getVersionName();
        /**
         * return app versionCode
         */
        int getVersionCode();
    }


    public interface CityIdProvider {
        String getCityId();
    }

    /**
     * Latitude and longitude come back as strings, not numbers.
     */
    public interface LatitudeProvider{
        String getLatitude();
    }

    public interface LongitudeProvider{
        String getLongitude();
    }

    public interface DidiTokenProvider {
        String getDidiToken();
    }

    public interface UserIdProvider {
        String getUserId();
    }

    public interface PassengerUidProvider {
        String getDidiPassengerUid();
    }

    public interface PhoneProvider {
        String getPhone();
    }



    public interface AppLanguageProvider{
        String getAppLanguage();
    }

    /**
     * Unlike the other single-value providers, this one returns an int.
     */
    public interface BusinessIdProvider {
        int getBusinessId();
    }


}
