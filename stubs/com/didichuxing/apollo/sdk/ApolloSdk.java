// Stands in for the Apollo toggle SDK (com.didichuxing.apollo.sdk.ApolloSdk): a toggle store in memory, fed by settings through setToggle.
package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApolloSdk {

    private static final Map<String, Toggle> toggles = new ConcurrentHashMap<>();
    private static final Map<String, java.util.List<ToggleListener>> listeners = new ConcurrentHashMap<>();

    /** Hears the changes of one toggle. */
    public interface ToggleListener {
        void onChanged(Toggle toggle);
    }

    public static void addToggleListener(String name, ToggleListener listener) {
        listeners.computeIfAbsent(name, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(listener);
    }

    private ApolloSdk() {
    }

    /** Sets a toggle, as the toggle server's answer would. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        Toggle toggle = new Toggle(name, allow, params);
        toggles.put(name, toggle);
        java.util.List<ToggleListener> list = listeners.get(name);
        if (list != null) {
            for (ToggleListener l : list) {
                l.onChanged(toggle);
            }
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
        return toggle != null ? toggle : new Toggle(name, defaultAllow, null);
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
