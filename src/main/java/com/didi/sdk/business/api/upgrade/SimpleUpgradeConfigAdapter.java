package com.didi.sdk.business.api.upgrade;

/**
 * An upgrade config whose members a host overrides as it needs; the defaults say "not set".
 */
public class SimpleUpgradeConfigAdapter {

    /** The host of the upgrade server. */
    public String getHost() {
        return null;
    }
}
