// Stands in for the Apollo toggle SDK's experiment class (com.didichuxing.apollo.sdk.ApolloExperiment): an experiment whose parameter map is open to the SDK's loggers.
package com.didichuxing.apollo.sdk;

import java.util.HashMap;
import java.util.Map;

public class ApolloExperiment extends Experiment {

    public final Map<String, Object> mParamMap = new HashMap<>();

    public ApolloExperiment(Map<String, ?> params) {
        super(params);
        if (params != null) {
            mParamMap.putAll(params);
        }
    }
}
