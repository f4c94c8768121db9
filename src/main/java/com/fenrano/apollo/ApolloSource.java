/*
 * Experiment lookup by key, with or without fetching expired data.
 */
package com.fenrano.apollo;

import com.didichuxing.apollo.sdk.Experiment;

public interface ApolloSource {
    Experiment getExperiment(String key);
    Experiment getExperiment(String key, boolean fetchIfExpired);
}
