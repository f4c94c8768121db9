package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点：以 {@link TrackConfig} 初始化 Omega，并为每个事件添加公共参数。
 */
public final class TrackManager {

    private static final TrackManager INSTANCE = new TrackManager();

    private final Map<String, Object> params = new HashMap<>();
    private TrackConfig config;

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    private TrackManager() {
    }

    public TrackConfig getConfig() {
        return config;
    }

    public void setConfig(TrackConfig config) {
        this.config = config;
        OmegaSDK.init(config.getContext(), config.getOmegaHost());
    }

    public void putParam(String key, Object value) {
        synchronized (params) {
            params.put(key, value);
        }
        OmegaSDK.putGlobalAttr(key, value);
    }

    public Map<String, Object> getParams() {
        synchronized (params) {
            return new HashMap<>(params);
        }
    }
}
