package com.didi.safety.bridge;

import com.didi.onehybrid.jsbridge.JsCallback;

/**
 * 门神与 H5 之间的桥：持有 H5 调用方的回调
 */
public class SafetyBridge {
    private static JsCallback callback;

    public static void registerCallback(JsCallback jsCallback) {
        callback = jsCallback;
    }
}
