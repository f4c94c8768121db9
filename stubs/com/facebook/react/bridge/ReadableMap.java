// Stand-in for React Native (com.facebook.react): a plain host engine without a JS runtime, only the members the DRN code calls.
package com.facebook.react.bridge;

public interface ReadableMap {
    String getString(String name);

    ReadableMap getMap(String name);

    /** The map's values, nested maps as hash maps. */
    java.util.HashMap<String, Object> toHashMap();
}
