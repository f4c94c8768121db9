package com.didi.sdk.business.api;

/**
 * The debug switch: on in debuggable builds.
 */
public final class DebugSwitch {

    public static final DebugSwitch instance = new DebugSwitch();

    private DebugSwitch() {
    }

    public boolean isEnabled() {
        return AppInfo.getInstance().isDebug();
    }
}
