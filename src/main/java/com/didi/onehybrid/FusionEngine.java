package com.didi.onehybrid;

import java.util.HashMap;
import java.util.Map;

/**
 * Fusion 引擎入口：全局配置
 */
public class FusionEngine {
    private static final Map<String, Object> configs = new HashMap<>();

    public static synchronized void setConfig(String key, Object value) {
        configs.put(key, value);
    }

    public static synchronized Object getConfig(String key) {
        return configs.get(key);
    }
}
