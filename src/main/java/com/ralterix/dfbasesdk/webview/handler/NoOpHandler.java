/*
 * Fallback handler that only logs; handle returns false, so callers treat every script as
 * unconsumed.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.utils.LogUtils;

import org.json.JSONObject;

public class NoOpHandler implements BridgeHandler {

    @Override
    public boolean handle(final String script, final JSONObject jsonObject) {
        LogUtils.log("do nothing...");
        return false;
    }

    @Override
    public void onFinish() {
        LogUtils.log("do nothing...");
    }
}
