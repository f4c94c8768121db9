package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Event tracking: sets up Omega from a {@link TrackConfig} and adds the common params to each event.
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
