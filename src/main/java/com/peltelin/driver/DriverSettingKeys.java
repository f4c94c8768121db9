/*
 * Holds the string keys for driver-side settings; SaasSettingKeys inherits every one.
 */
package com.peltelin.driver;

/**
 * 司端业务 Key 配置
 */
public interface DriverSettingKeys {

    /**
     * Interface fields are implicitly public static final, so each key is a compile-time constant;
     * the string value, not the field name, is the key.
     */
    String timeSpeedParam = "timeSpeedParam";

    String daemonToggle = "driver_daemon_toggle";

    /**
     * 数据库WAL模式开关
     */
    String dbWalModeToggle = "driver_db_wal_mode_toggle";

    /**
     * 是否开启IDC容灾开关
     */
    String idcDegradeToggle = "driver_idcDegrade_toggle";

    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";

    String preferencesOptimization = "driver_preferences_optimization";

    /**
     * 更新cityId配置
     */
    String updateCityIdConfig = "driver_update_city_id_config";

    String uploadLocationMaxNumber = "driver_upload_location_max_number";

    String apiLog = "api_log";

    String timeInterval = "time_interval";
}
