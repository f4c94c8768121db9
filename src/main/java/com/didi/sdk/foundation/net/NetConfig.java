package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy;
import com.didi.sdk.foundation.net.privacy.PrivacyParamsApollo;
import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;

/**
 * App 网络层的配置：未指定 url 的请求所发往的 host，以及
 * 过滤每个请求参数和请求头的隐私规则。
 */
public final class NetConfig {

    private static final NetConfig INSTANCE = new NetConfig();

    private volatile String host;
    private volatile PrivacyConfig privacyConfig;

    public static NetConfig get() {
        return INSTANCE;
    }

    private NetConfig() {
    }

    /** 取 {@link #setHost} 设置的 host，否则取系统属性 {@code net.api.host}，再否则取配置 {@code net_api_host}。 */
    public String getHost() {
        String h = host != null ? host : System.getProperty("net.api.host");
        return h != null ? h : AppContextKt.getAppContext().getString(R.string.net_api_host);
    }

    public void setHost(String host) {
        this.host = host;
    }

    /** 已设置隐私规则，且开关允许新的隐私处理。 */
    public boolean isPrivacyEnabled() {
        return privacyConfig != null && PrivacyParamsApollo.INSTANCE.isAllowNewPrivacy();
    }

    public PrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    public void setPrivacyConfig(PrivacyConfig privacyConfig) {
        this.privacyConfig = privacyConfig;
    }

    public static final class PrivacyConfig {

        private final INetPrivacyParamStrategy rule;

        public PrivacyConfig(INetPrivacyParamStrategy rule) {
            this.rule = rule;
        }

        public INetPrivacyParamStrategy getRule() {
            return rule;
        }
    }
}
