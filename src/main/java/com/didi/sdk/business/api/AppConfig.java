package com.didi.sdk.business.api;

import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;
import com.peltelin.driver.other.privacy.PrivacyProtocolManager;

/**
 * 应用的账户规则：司机是否已同意法律条款，以及城市查询的重试设置。
 */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    private AppConfig() {
    }

    public Legal legal() {
        return new Legal(PrivacyProtocolManager.INSTANCE.shouldInitApplication());
    }

    public int retryLimit() {
        return AppContextKt.getAppContext().getResources().getInteger(R.integer.location_city_retry_limit);
    }

    public String invalidCityId() {
        return AppContextKt.getAppContext().getString(R.string.location_invalid_city_id);
    }

    public static final class Legal {

        private final boolean accepted;

        Legal(boolean accepted) {
            this.accepted = accepted;
        }

        public boolean isAccepted() {
            return accepted;
        }
    }
}
