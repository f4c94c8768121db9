package com.didi.sdk.business.api;

import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;

/**
 * 应用访问的各个 host，取自应用配置（res/values/app_config.xml）。
 */
public final class ApiConfig {

    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    private ApiConfig() {
    }

    /** 系统属性 {@code api.v1.driver.url}，未设置时取应用配置。 */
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

    /** 每个请求都携带的公共参数：即应用自身的参数。 */
    public java.util.Map<String, Object> getCommonParams() {
        return AppInfo.getInstance().getCommonParams();
    }

    private static String string(int res) {
        return AppContextKt.getAppContext().getString(res);
    }

    public String getMasHost() {
        return AppContextKt.getAppContext().getString(R.string.app_config_mas_host);
    }

    /** 应用自身服务端接口的 host，取自网络层的配置。 */
    public String getBaseUrl() {
        return com.didi.sdk.foundation.net.NetConfig.get().getHost();
    }

    public String getOmegaHost() {
        return AppContextKt.getAppContext().getString(R.string.app_config_omega_host);
    }
}
