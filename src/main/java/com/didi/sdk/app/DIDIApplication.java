package com.didi.sdk.app;

import android.content.Context;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * The running app as the in-house modules reach it: its context.
 */
public final class DIDIApplication {

    private DIDIApplication() {
    }

    public static Context getAppContext() {
        return AppContextKt.getAppContext();
    }
}
