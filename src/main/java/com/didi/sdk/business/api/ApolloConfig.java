package com.didi.sdk.business.api;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ApolloConfig {

    private final Builder builder;

    private ApolloConfig(Builder builder) {
        this.builder = builder;
    }

    public Context getContext() {
        return builder.context;
    }

    public String getBaseUrl() {
        return builder.baseUrl;
    }

    public String getNamespace() {
        return builder.namespace;
    }

    /** 请求参数，每次拉取时重新读取。 */
    public Map<String, Object> getParams() {
        return builder.paramsProvider == null ? null : builder.paramsProvider.invoke();
    }

    public static final class Builder {
        private Context context;
        private String baseUrl;
        private String namespace;
        private Function0<Map<String, Object>> paramsProvider;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder namespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder paramsProvider(Function0<Map<String, Object>> paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        public ApolloConfig build() {
            return new ApolloConfig(this);
        }
    }
}
