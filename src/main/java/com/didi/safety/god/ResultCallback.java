package com.didi.safety.god;

import org.json.JSONObject;

/**
 * 结果回调接口.
 */
public interface ResultCallback {

    /**
     * 返回结果
     */
    void onResult(String callback);

    /**
     * 返回结果
     */
    void onResult(JSONObject json);
}
