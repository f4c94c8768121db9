package com.didi.sdk.business.api;

/**
 * 推送 SDK 所需的开关：读取自 Apollo 开关 SDK。
 */
public final class ToggleService {

    private static final ToggleService INSTANCE = new ToggleService();

    public static ToggleService getInstance() {
        return INSTANCE;
    }

    private ToggleService() {
    }

    public boolean isAllow(String name) {
        return com.didichuxing.apollo.sdk.ApolloSdk.getToggle(name).allow();
    }
}
