// Stands in for the Apollo toggle SDK (com.didichuxing.apollo.sdk.ApolloSdk): a toggle store in memory, fed by settings through setToggle.
package com.didichuxing.apollo.sdk;

import android.content.Context;

import com.didichuxing.apollo.sdk.log.ApolloLog;
import com.didichuxing.apollo.sdk.log.ApolloLogger;
import com.didichuxing.apollo.sdk.observer.CacheLoadedObserver;
import com.didichuxing.apollo.sdk.observer.ToggleCacheObserver;
import com.didichuxing.apollo.sdk.observer.ToggleStateObserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApolloSdk {

    private static final Map<String, Toggle> toggles = new ConcurrentHashMap<>();

    private static final List<ToggleStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private static final List<CacheLoadedObserver> cacheObservers = new CopyOnWriteArrayList<>();
    private static volatile Context context;
    private static volatile String namespace;
    private static volatile String serverHost;
    private static volatile String appId;
    private static volatile String appVersion;
    private static volatile ParamsProvider paramsProvider;
    private static volatile ApolloLogger logger;
    private static volatile boolean polling;

    private ApolloSdk() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void setNamespace(String ns) {
        namespace = ns;
    }

    public static void setServerHost(String host) {
        serverHost = host;
    }

    public static void setAppInfo(String id, String version) {
        appId = id;
        appVersion = version;
    }

    public static void setParamsProvider(ParamsProvider provider) {
        paramsProvider = provider;
    }

    public static void setLogger(ApolloLogger apolloLogger) {
        logger = apolloLogger;
    }

    public static void addObserver(ToggleStateObserver observer) {
        stateObservers.add(observer);
    }

    public static void addObserver(ToggleCacheObserver observer) {
        cacheObservers.add(observer);
    }

    public static void addToggleStateChangeListener(ToggleStateObserver observer) {
        stateObservers.add(observer);
    }

    public static void addCacheLoadedListener(CacheLoadedObserver observer) {
        cacheObservers.add(observer);
    }

    /** Polling keeps the toggles of the settings current: the store is loaded at once, its observers told. */
    public static void startPolling() {
        polling = true;
        for (CacheLoadedObserver o : cacheObservers) {
            o.onCacheAlreadyLoaded();
        }
    }

    public static void stopPolling() {
        polling = false;
    }

    public static boolean isPolling() {
        return polling;
    }

    /** Sets a toggle, as the toggle server's answer would; the state observers are told. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        toggles.put(name, new Toggle(name, allow, params));
        for (ToggleStateObserver o : stateObservers) {
            o.onStateChanged();
        }
    }

    public static void removeToggle(String name) {
        toggles.remove(name);
    }

    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** The toggle that settings gave, else one that is off (or on, as asked) with no parameters. */
    public static Toggle getToggle(String name, boolean defaultAllow) {
        Toggle toggle = toggles.get(name);
        Toggle result = toggle != null ? toggle : new Toggle(name, defaultAllow, null);
        ApolloLogger l = logger;
        if (l != null) {
            l.saveLog(new ApolloLog(name, result, null));
        }
        return result;
    }

    /** The experiment of a toggle that settings gave, else null; the store in memory never expires. */
    public static Experiment getExperiment(String name) {
        Toggle toggle = toggles.get(name);
        return toggle != null ? toggle.getExperiment() : null;
    }

    public static Experiment getExperiment(String name, boolean fetchIfExpired) {
        return getExperiment(name);
    }
}
