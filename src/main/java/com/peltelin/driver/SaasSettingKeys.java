/*
 * Adds further setting keys on top of the inherited driver keys, so code holding this interface
 * reaches both sets through one type.
 */
package com.peltelin.driver;

/**
 * SAAS 业务 Key 配置
 */
public interface SaasSettingKeys extends DriverSettingKeys {

    String h5EntranceUrl = "h5_entrance_url";
    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";
    String recoveryTravel = "driver_recovery_travel";
    /**
     * The key value has a leading segment absent from the field name, so search for the string
     * itself when tracing where this setting is read.
     */
    String goingEndchargePolicy = "hh_driver_going_endcharge_policy";
    /**
     * 没有麦克风权限时，是否弹出提示
     */
    String microphoneNoPermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";
    /**
     * 无SD卡写权限提示文案
     */
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";
    String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";
    String floatViewToggle = "driver_float_view_toggle";
    String androidAudioUploadService = "driver_android_audio_upload_service";
    String orderServingFinish = "driver_order_serving_finish";

    String noPermissionAlertText = "nopermission_alertText";
    String entranceActivity = "driver_entrance_activity";
    String startTargetActivity = "driver_start_target_activity";
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";

}
