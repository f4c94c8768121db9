package com.didi.sdk.business.api;

/**
 * 远程功能开关（Apollo）：由 {@link #init} 初始化，由 {@link #refresh} 重新拉取。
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

    /** 重新读取请求参数，与拉取时发送的一致。 */
    public void refresh() {
        ApolloConfig c = config;
        params = c == null ? null : c.getParams();
    }

    public java.util.Map<String, Object> getParams() {
        return params;
    }

    /** 按名称取开关，以 Apollo SDK 所持为准；未知时为关闭。 */
    public com.didichuxing.apollo.sdk.Toggle getToggle(String name) {
        return com.didichuxing.apollo.sdk.ApolloSdk.getToggle(name);
    }

    /** 开关 SDK 当前所持的开关；之后每次变化都会通知 listener。 */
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
    /** 按名称取开关；未知时返回带给定开关状态的开关。 */
    public com.didichuxing.apollo.sdk.IToggle getToggle(String name, boolean defaultAllow) {
        return com.didichuxing.apollo.sdk.ApolloSdk.getToggle(name, defaultAllow);
    }

    /** 按名称取开关，未知时返回带给定开关状态的开关；之后每次变化都会通知 listener。 */
    public com.didichuxing.apollo.sdk.IToggle getToggle(String name, boolean defaultAllow,
                                                         ToggleServiceProvider.OnToggleChangedListener listener) {
        addToggleListener(name, t -> listener.onToggleChanged(getToggle(name, defaultAllow)));
        return getToggle(name, defaultAllow);
    }

    /** 立即及之后每次变化时通知 listener；未知开关取给定状态。 */
    public void addBooleanListener(String name, boolean defaultAllow, ToggleServiceProvider.OnToggleChangedListener listener) {
        addToggleListener(name, t -> listener.onToggleChanged(getToggle(name, defaultAllow)));
        listener.onToggleChanged(getToggle(name, defaultAllow));
    }
}
