package com.didi.sdk.business.api;

import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;

/**
 * The hosts that the app talks to, from its settings (res/values/app_config.xml).
 */
public final class ApiConfig {

    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    private ApiConfig() {
    }

    /** The system property {@code api.v1.driver.url}, else the app's setting. */
    public String getApiV1DriverUrl() {
        String url = System.getProperty("api.v1.driver.url");
        return url != null ? url : string(R.string.business_api_v1_driver_url);
    }

    public String getTravelBaseUrl() {
        return System.getProperty("api.travel.base.url", string(R.string.business_api_travel_base_url));
    }

    public String getInviteBaseUrl() {
        return System.getProperty("api.invite.base.url", string(R.string.business_api_invite_base_url));
    }

    public String getPayHost() {
        return string(R.string.business_api_pay_host);
    }

    /** The params that every request carries: the app's own. */
    public java.util.Map<String, Object> getCommonParams() {
        return AppInfo.getInstance().getCommonParams();
    }

    private static String string(int res) {
        return AppContextKt.getAppContext().getString(res);
    }

    public String getMasHost() {
        return AppContextKt.getAppContext().getString(R.string.app_config_mas_host);
    }

    /** The host of the app's own server api, as the net layer's setting gives it. */
    public String getBaseUrl() {
        return com.didi.sdk.foundation.net.NetConfig.get().getHost();
    }

    public String getOmegaHost() {
        return AppContextKt.getAppContext().getString(R.string.app_config_omega_host);
    }
}
