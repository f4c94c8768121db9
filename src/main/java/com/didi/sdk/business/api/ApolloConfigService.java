package com.didi.sdk.business.api;

/**
 * Remote feature toggles (Apollo): set up by {@link #init}, fetched anew by {@link #refresh}.
 */
public final class ApolloConfigService {

    private static final ApolloConfigService INSTANCE = new ApolloConfigService();

    private volatile ApolloConfig config;
    private volatile java.util.Map<String, Object> params;

    public static ApolloConfigService getInstance() {
        return INSTANCE;
    }

    private ApolloConfigService() {
    }

    public void init(ApolloConfig config) {
        this.config = config;
        refresh();
    }

    public ApolloConfig getConfig() {
        return config;
    }

    /** Reads the request params anew, as a fetch sends them. */
    public void refresh() {
        ApolloConfig c = config;
        params = c == null ? null : c.getParams();
    }

    public java.util.Map<String, Object> getParams() {
        return params;
    }
    /** The toggle of that name, as the Apollo SDK holds it: off when unknown. */
    public com.didichuxing.apollo.sdk.IToggle getToggle(String name) {
        return com.didichuxing.apollo.sdk.ApolloSdk.getToggle(name);
    }

    /** The toggle of that name, or one with the given switch when unknown. */
    public com.didichuxing.apollo.sdk.IToggle getToggle(String name, boolean defaultAllow) {
        return com.didichuxing.apollo.sdk.ApolloSdk.getToggle(name, defaultAllow);
    }

    /** The toggle of that name; the listener hears of its later changes. */
    public com.didichuxing.apollo.sdk.IToggle getToggle(String name, ToggleServiceProvider.OnToggleChangedListener listener) {
        return getToggle(name, false, listener);
    }

    public com.didichuxing.apollo.sdk.IToggle getToggle(String name, boolean defaultAllow,
                                                         ToggleServiceProvider.OnToggleChangedListener listener) {
        addToggleListener(name, listener);
        return getToggle(name, defaultAllow);
    }

    /** The listener hears each change of the toggle of that name. */
    public void addToggleListener(String name, ToggleServiceProvider.OnToggleChangedListener listener) {
        com.didichuxing.apollo.sdk.ApolloSdk.addToggleListener(name, listener::onToggleChanged);
    }
}
