// Stands in for the Apollo toggle SDK's toggle type (com.didichuxing.apollo.sdk.IToggle).
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    IExperiment getExperiment();

    /** The toggle's parameters (its experiment). */
    default IExperiment getParams() {
        return getExperiment();
    }
}
