// Stands in for the Omega analytics SDK's configuration (com.didichuxing.omega.sdk.common.OmegaConfig): whether OmegaSDK.init ran.
package com.didichuxing.omega.sdk.common;

public final class OmegaConfig {

    /** Set by {@code OmegaSDK.init}. */
    public static volatile boolean IS_INIT = false;

    private OmegaConfig() {
    }
}
