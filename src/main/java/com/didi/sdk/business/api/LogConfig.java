package com.didi.sdk.business.api;

import android.content.Context;

import java.util.Map;

public final class LogConfig {

    public interface CrashMessageProvider {
        String getCrashMessage(Throwable throwable);
    }

    private final Builder builder;

    private LogConfig(Builder builder) {
        this.builder = builder;
    }

    public Context getContext() {
        return builder.context;
    }

    public Map<String, Object> getParams() {
        return builder.params;
    }

    public String getUrl() {
        return builder.url;
    }

    public String getUid() {
        return builder.uid;
    }

    public String getToken() {
        return builder.token;
    }

    public CrashMessageProvider getCrashMessageProvider() {
        return builder.crashMessageProvider;
    }

    public static final class Builder {
        private Context context;
        private Map<String, Object> params;
        private String url;
        private String uid;
        private String token;
        private CrashMessageProvider crashMessageProvider;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setCrashMessageProvider(CrashMessageProvider provider) {
            this.crashMessageProvider = provider;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
