package com.didi.sdk.app;

import android.content.Context;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * 供内部各模块访问的当前应用：即其 context。
 */
public final class DIDIApplication {

    private DIDIApplication() {
    }

    public static Context getAppContext() {
        return AppContextKt.getAppContext();
    }
}
