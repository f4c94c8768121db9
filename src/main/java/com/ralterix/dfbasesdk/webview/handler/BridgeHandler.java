package com.ralterix.dfbasesdk.webview.handler;

import org.json.JSONObject;

/**
 * webview bridge handler
 *
 */
public interface BridgeHandler {

    /**
     * handle
     * @param script 脚本
     * @param paramsJson 参数
     * @return consumed
     */
    boolean handle(final String script, final JSONObject paramsJson);

    /**
     * finish webview callback
     */
    void onFinish();
}
