/*
 * String key constants for settings, naming an H5 entrance URL, a personal list and an entrance
 * activity.
 */
package com.didi.sdk.business.core.setting.common;

public interface SettingConstants {
    String H5_ENTRANCE_URL = "h5_entrance_url";

    String SETTING_PERSONAL_LIST = "hhdriver_setting_gb_personal_list";

    String ENTRANCE_ACTIVITY = "hhdriver_entrance_activity";
}
