package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy;
import com.didi.sdk.foundation.net.hundredseventythreegnlprck.PrivacyParamsApollo;
import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;

/**
 * The settings of the app's HTTP layer: the host that requests without a url go to, and the privacy rule that
 * filters each request's params and headers.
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

    /** The host set by {@link #setHost}, else the system property {@code net.api.host}, else the app's setting {@code net_api_host}. */
    public String getHost() {
        String h = host != null ? host : System.getProperty("net.api.host");
        return h != null ? h : AppContextKt.getAppContext().getString(R.string.net_api_host);
    }

    public void setHost(String host) {
        this.host = host;
    }

    /** A privacy rule is set and the toggle allows the new privacy handling. */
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
