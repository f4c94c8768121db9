// Stands in for the Apollo toggle SDK's experiment type (com.didichuxing.apollo.sdk.IExperiment).
package com.didichuxing.apollo.sdk;

public interface IExperiment {

    /** The experiment's parameter, or the default when it is absent or of another kind. */
    <T> T getParam(String key, T defaultValue);

    default <T> T getValue(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }
}
