// Stands in for the Apollo toggle SDK's experiment (com.didichuxing.apollo.sdk.Experiment): the parameters of a toggle.
package com.didichuxing.apollo.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Experiment implements IExperiment {

    private final String name;
    private final String hitGroup;
    private final Map<String, Object> params = new HashMap<>();

    public Experiment(String name, String hitGroup, Map<String, ?> params) {
        this.name = name;
        this.hitGroup = hitGroup == null ? "" : hitGroup;
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /** The group of the experiment that this user falls in, "" when none. */
    public String getHitGroup() {
        return hitGroup;
    }

    public Map<String, Object> getData() {
        return Collections.unmodifiableMap(params);
    }

    /** The experiment as JSON: its name, its group and its parameters under "params". */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("group", hitGroup);
            json.put("params", new JSONObject(params));
        } catch (JSONException ignored) {
            // keys are never null
        }
        return json;
    }

    /** getParam(key, defaultValue) under the renamed name its callers spell. */
    public <T> T hundredseventythreegnlprck(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return (T) value;
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        try {
            // settings hand numbers as numbers or text: give them the default's kind
            double d = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
            if (defaultValue instanceof Integer) return (T) Integer.valueOf((int) d);
            if (defaultValue instanceof Long) return (T) Long.valueOf((long) d);
            if (defaultValue instanceof Float) return (T) Float.valueOf((float) d);
            if (defaultValue instanceof Double) return (T) Double.valueOf(d);
        } catch (NumberFormatException ignored) {
            // not a number: the default stands
        }
        return defaultValue;
    }
}
