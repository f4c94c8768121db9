package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App 网络层的一次请求：base url（未指定时取配置的 host）、path、参数的发送方式、
 * 参数，以及回调所在线程（除非指定 WORKER，否则为主线程）。
 */
public final class NetRequest {

    private final String url;
    private final String path;
    private final NetRequestType method;
    private final Map<String, Object> params;
    private final ThreadType threadType;

    private NetRequest(Builder builder) {
        this.url = builder.url;
        this.path = builder.path;
        this.method = builder.method;
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
        this.threadType = builder.threadType;
    }

    /** base url 拼接 path。 */
    public String getFullUrl() {
        String base = url == null || url.isEmpty() ? NetConfig.get().getHost() : url;
        if (path == null || path.isEmpty()) {
            return base;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (base.endsWith("/") || path.startsWith("/")) {
            return base + path;
        }
        return base + "/" + path;
    }

    public NetRequestType getMethod() {
        return method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public static final class Builder {

        private String url;
        private String path;
        private NetRequestType method = NetRequestType.POST;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private ThreadType threadType = ThreadType.MAIN;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder method(NetRequestType method) {
            this.method = method;
            return this;
        }

        public Builder threadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
