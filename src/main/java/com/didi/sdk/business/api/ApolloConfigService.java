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
}
