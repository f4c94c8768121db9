package com.didi.sdk.business.api;

/**
 * Remote feature toggles (Apollo): set up by {@link #init}, fetched anew by {@link #refresh}.
 */
public final class ApolloConfigService {

    private static final ApolloConfigService INSTANCE = new ApolloConfigService();

    private final java.util.Map<String, java.util.List<ToggleListener>> listeners = new java.util.concurrent.ConcurrentHashMap<>();
    private volatile boolean observing;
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
    public com.didichuxing.apollo.sdk.Toggle getToggle(String name) {
        return com.didichuxing.apollo.sdk.ApolloSdk.getToggle(name);
    }

    /** The toggle as the toggle SDK holds it now; the listener is told of each later change. */
    public com.didichuxing.apollo.sdk.Toggle getToggle(String name, ToggleListener listener) {
        addToggleListener(name, listener);
        return com.didichuxing.apollo.sdk.ApolloSdk.getToggle(name);
    }

    public synchronized void addToggleListener(String name, ToggleListener listener) {
        if (!observing) {
            observing = true;
            com.didichuxing.apollo.sdk.ApolloSdk.addObserver((com.didichuxing.apollo.sdk.observer.ToggleStateObserver) () -> {
                for (java.util.Map.Entry<String, java.util.List<ToggleListener>> e : listeners.entrySet()) {
                    com.didichuxing.apollo.sdk.Toggle toggle = com.didichuxing.apollo.sdk.ApolloSdk.getToggle(e.getKey());
                    for (ToggleListener l : e.getValue()) {
                        l.onToggleChanged(toggle);
                    }
                }
            });
        }
        listeners.computeIfAbsent(name, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(listener);
    }

    public interface ToggleListener {
        void onToggleChanged(com.didichuxing.apollo.sdk.Toggle toggle);
    }
    /** The toggle of that name, or one with the given switch when unknown. */
    public com.didichuxing.apollo.sdk.IToggle getToggle(String name, boolean defaultAllow) {
        return com.didichuxing.apollo.sdk.ApolloSdk.getToggle(name, defaultAllow);
    }

    /** The toggle of that name, or one with the given switch when unknown; the listener is told of each later change. */
    public com.didichuxing.apollo.sdk.IToggle getToggle(String name, boolean defaultAllow,
                                                         ToggleServiceProvider.OnToggleChangedListener listener) {
        addToggleListener(name, listener::onToggleChanged);
        return getToggle(name, defaultAllow);
    }

    /** Tells the listener of the toggle now and of each later change; an unknown toggle has the given switch. */
    public void addBooleanListener(String name, boolean defaultAllow, ToggleServiceProvider.OnToggleChangedListener listener) {
        addToggleListener(name, t -> listener.onToggleChanged(getToggle(name, defaultAllow)));
        listener.onToggleChanged(getToggle(name, defaultAllow));
    }
}
