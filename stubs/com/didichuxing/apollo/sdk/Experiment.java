// Stands in for the Apollo toggle SDK's experiment (com.didichuxing.apollo.sdk.Experiment): the parameters of a toggle.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Experiment implements IExperiment {

    private final Map<String, Object> params = new HashMap<>();

    public Experiment(Map<String, ?> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /** The group this device falls in: the "hitGroup" parameter. */
    public String getHitGroup() {
        Object group = params.get("hitGroup");
        return group == null ? "" : group.toString();
    }

    public Map<String, Object> getData() {
        return params;
    }

    /** The experiment as JSON: its parameters under "params". */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("params", new JSONObject(params));
        } catch (org.json.JSONException ignored) {
            // a map of plain values always converts
        }
        return json;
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
