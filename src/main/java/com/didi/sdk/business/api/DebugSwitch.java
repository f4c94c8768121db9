package com.didi.sdk.business.api;

/**
 * 调试开关：debuggable 构建下开启。
 */
public final class DebugSwitch {

    public static final DebugSwitch instance = new DebugSwitch();

    private DebugSwitch() {
    }

    public boolean isEnabled() {
        return AppInfo.getInstance().isDebug();
    }
}
