// Stands in for the Apollo toggle SDK's toggle (com.didichuxing.apollo.sdk.Toggle): a name, its switch and its experiment.
package com.didichuxing.apollo.sdk;

import java.util.Map;

public class Toggle implements ApolloToggle {

    private final String name;
    private final boolean allow;
    private final Experiment experiment;

    public Toggle(String name, boolean allow, Map<String, ?> params) {
        this.name = name;
        this.allow = allow;
        this.experiment = new ApolloExperiment(params);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean allow() {
        return allow;
    }

    public boolean isEnabled() {
        return allow;
    }

    @Override
    public Experiment getExperiment() {
        return experiment;
    }
}
