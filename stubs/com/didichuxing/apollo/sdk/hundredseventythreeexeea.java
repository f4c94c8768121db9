// Stands in for the Apollo toggle SDK's toggle type under the renamed name its callers spell: allow and experiment.
package com.didichuxing.apollo.sdk;

public interface hundredseventythreeexeea {

    /** allow() */
    boolean hundredseventythreeinrchq();

    /** getExperiment() */
    Experiment hundredseventythreemieritbh();
}
