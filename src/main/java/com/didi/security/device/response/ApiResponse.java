/*
 * Turns a JSON reply string into an object holding a code, a message and a raw data string, for
 * callers to compare against the success code.
 */
package com.didi.security.device.response;

import android.text.TextUtils;

import org.json.JSONObject;

public class ApiResponse {

    public int apiCode;

    public String apiMsg;

    public String data;

    public static final int CODE_OK = 200;

    public static ApiResponse parse(String result) {
        ApiResponse apiResp = new ApiResponse();
        try {
            // Empty or unparsable input leaves code 0 and null strings, while a valid object
            // missing a key gives 0 or an empty string.
            if (TextUtils.isEmpty(result)) {
                return apiResp;
            }
            JSONObject jsonObject = new JSONObject(result);
            apiResp.apiCode = jsonObject.optInt("apiCode");
            apiResp.apiMsg = jsonObject.optString("apiMsg");
            apiResp.data = jsonObject.optString("data");
        } catch (Exception ex) {
        }

        return apiResp;
    }
}
