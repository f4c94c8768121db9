/*
 * Parses a configuration reply from JSON into public fields. The fields start with preset
 * defaults, and those defaults survive when the text is empty or cannot be parsed.
 */
package com.didi.security.device.response;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigResponse {
    public static final int CODE_SUCCESS = 100000;
    public static final int CODE_DEFAULT = 100002;
    public static final int CODE_FAIL = 100003;
    /**
     * Starts at the default code rather than success, so an unparsed reply never reads as
     * successful.
     */
    public int apiCode = CODE_DEFAULT;
    public boolean requireUpdated = false;
    public String message = null;
    public JSONArray urls = null;
    public long version = 0;
    public int reportNum = 50;
    public int reportTime = 5;

    private ConfigResponse() {
    }

    public static ConfigResponse parse(String responseStr) {
        ConfigResponse cr = new ConfigResponse();
        try {
            if (TextUtils.isEmpty(responseStr)) {
                return cr;
            }
            JSONObject obj = new JSONObject(responseStr);
            // A valid object without apiCode sets the code to 0, not 100002; only empty or invalid
            // text keeps 100002.
            cr.apiCode = obj.optInt("apiCode");
            cr.requireUpdated = obj.optBoolean("requireUpdated");
            cr.message = obj.optString("message");
            cr.version = obj.optLong("version");
            cr.urls = obj.optJSONArray("urls");
            // These reads pass the current field as fallback, so missing keys keep 5 and 50,
            // unlike code and version, which fall to 0.
            cr.reportTime = obj.optInt("reportTime", cr.reportTime);
            cr.reportNum = obj.optInt("reportNum", cr.reportNum);
        } catch (Exception ex) {
        }

        return cr;
    }
}
