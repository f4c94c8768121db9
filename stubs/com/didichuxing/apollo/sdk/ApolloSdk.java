// Stands in for the Apollo toggle SDK (com.didichuxing.apollo.sdk.ApolloSdk): a toggle store in memory, fed by settings through setToggle.
package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApolloSdk {

    private static final Map<String, Toggle> toggles = new ConcurrentHashMap<>();

    private ApolloSdk() {
    }

    /** Sets a toggle, as the toggle server's answer would. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        toggles.put(name, new Toggle(name, allow, params));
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
