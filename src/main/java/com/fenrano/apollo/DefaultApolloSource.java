/*
 * Forwards both lookups unchanged to the matching static ApolloSdk methods, adding no caching,
 * null handling or other checks of its own.
 */
package com.fenrano.apollo;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.Experiment;

public class DefaultApolloSource implements ApolloSource {

    @Override
    public Experiment getExperiment(String key) {
        return ApolloSdk.getExperiment(key);
    }

    @Override
    public Experiment getExperiment(String key, boolean fetchIfExpired) {
        return ApolloSdk.getExperiment(key, fetchIfExpired);
    }
}
