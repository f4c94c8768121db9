// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): whether the model may be used, and the event params it adds.
package com.didi.safety.onesdk.loader;

import java.util.HashMap;
import java.util.Map;

public class ModelConfig {
    private static boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static Map<String, Object> buildParams(Map<String, Object> params) {
        Map<String, Object> all = new HashMap<>(params);
        all.put("model_enabled", enabled ? 1 : 0);
        return all;
    }
}
