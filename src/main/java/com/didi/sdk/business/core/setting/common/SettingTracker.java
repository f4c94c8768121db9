/*
 * Static helpers that report settings-screen events through the OmegaTracker singleton. Each
 * helper builds a fresh parameter map and sends it under an event name made of the hh_ prefix plus
 * a fixed suffix.
 */
package com.didi.sdk.business.core.setting.common;

import com.didi.sdk.business.api.OmegaTracker;

import java.util.HashMap;
import java.util.Map;

public final class SettingTracker {
    public static final String PAGE_SETTINGS = "settings";

    /**
     * Prepended to every event name, so personal_info_app_rights_sw is sent as
     * hh_personal_info_app_rights_sw.
     */
    public static final String PREFIX = "hh_";

    private SettingTracker() {
    }

    public static void trackAppRightsSwitch(String itemName, String btTxt) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_name", itemName);
        params.put("bt_txt", btTxt);
        OmegaTracker.getInstance().track(PREFIX + "personal_info_app_rights_sw", params);
    }

    public static void trackAppRightsClick(String itemName, String btTxt) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_name", itemName);
        params.put("bt_txt", btTxt);
        OmegaTracker.getInstance().track(PREFIX + "personal_info_app_rights_ck", params);
    }

    public static void trackLogoutClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", PAGE_SETTINGS);
        OmegaTracker.getInstance().track(PREFIX + "setting_logout_ck", params);
    }

    public static void trackSwitchClick(boolean isChecked) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", PAGE_SETTINGS);
        // The checkbox state is sent as an integer, 1 for checked and 0 for unchecked, rather than
        // as a boolean.
        params.put("state", isChecked ? 1 : 0);
        OmegaTracker.getInstance().track(PREFIX + "setting_switch_ck", params);
    }
}
