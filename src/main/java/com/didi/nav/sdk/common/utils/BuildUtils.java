package com.didi.nav.sdk.common.utils;

import android.content.pm.ApplicationInfo;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

public class BuildUtils {
    /** Whether the app is a debug (debuggable) build. */
    public static boolean isDebugBuild() {
        try {
            return (AppContextKt.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
