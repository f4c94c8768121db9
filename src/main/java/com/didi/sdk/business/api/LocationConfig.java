package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.protobuf.SourceType;

/**
 * 定位服务的配置：上报方，以及应用对在线/服务中状态和城市查询的应答。
 */
public final class LocationConfig {

    Application application;
    SourceType sourceType;
    String tag;
    boolean enabled;
    String key;
    Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public abstract static class Callback {
        public abstract boolean isOnline();

        public abstract boolean isServing();

        public abstract CityUpdateProvider getCityUpdateProvider();

        /** 城市逆地理编码：请求地址、频率及重试次数。 */
        public interface CityUpdateProvider {
            String getBaseUrl();

            boolean isForceUpdate();

            String getApiPath();

            long getUpdateInterval();

            int getMaxRetryCount();
        }
    }

    public static final class Builder {
        private final LocationConfig config = new LocationConfig();

        public Builder setApplication(Application application) {
            config.application = application;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            config.sourceType = sourceType;
            return this;
        }

        public Builder setTag(String tag) {
            config.tag = tag;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder setKey(String key) {
            config.key = key;
            return this;
        }

        public Builder setCallback(Callback callback) {
            config.callback = callback;
            return this;
        }

        public LocationConfig build() {
            return config;
        }
    }
}
