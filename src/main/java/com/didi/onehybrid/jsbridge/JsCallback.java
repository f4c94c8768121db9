package com.didi.onehybrid.jsbridge;

import org.json.JSONObject;

/**
 * 回调给 H5 调用方
 */
public interface JsCallback {
    void onCallBack(JSONObject result);
}
