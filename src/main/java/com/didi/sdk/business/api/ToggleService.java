package com.didi.sdk.business.api;

/**
 * The toggles, as the push SDK asks for them: read from the Apollo toggle SDK.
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
