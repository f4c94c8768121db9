package com.ralterix.dfbasesdk.webview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 桥消息：名称与参数
 */
public class BridgeMessage {
    public final String name;
    public final JSONObject data = new JSONObject();

    public BridgeMessage(String name) {
        this.name = name;
    }

    public BridgeMessage put(String key, int value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public BridgeMessage build() {
        return this;
    }
}
