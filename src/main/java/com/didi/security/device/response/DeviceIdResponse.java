/*
 * Reads an API code and a device id from a JSON reply. Empty or unparsable text leaves code 0 and
 * a null id.
 */
package com.didi.security.device.response;

import android.text.TextUtils;

import org.json.JSONObject;

public class DeviceIdResponse {

    public int apiCode;

    public String deviceId;

    public static DeviceIdResponse parse(String responseStr) {
        DeviceIdResponse response = new DeviceIdResponse();
        try {
            if (TextUtils.isEmpty(responseStr)) {
                return response;
            }
            JSONObject jsonObject = new JSONObject(responseStr);
            response.apiCode = jsonObject.optInt("apiCode");
            // A valid object without deviceId yields an empty string, not null.
            response.deviceId = jsonObject.optString("deviceId");
        } catch (Throwable th) {
        }
        return response;
    }
}
