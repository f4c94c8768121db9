// Stands in for the SafetyGod identity SDK (com.didi.safety.god.core.SafetyGod): keeps its host, style, info provider, listener and camera tip; no camera or detection runs.
package com.didi.safety.god.core;

import android.content.Context;

import com.didi.safety.god.SafetyGodInfoProvider;
import com.didi.safety.god.SafetyGodListener;

public final class SafetyGod {

    private static Context context;
    private static SafetyGodInfoProvider infoProvider;
    private static String host;
    private static int style;
    private static SafetyGodListener listener;
    private static String cameraPermissionTips;

    private SafetyGod() {
    }

    public static void init(Context ctx, SafetyGodInfoProvider provider, String hostUrl, int uiStyle) {
        context = ctx.getApplicationContext();
        infoProvider = provider;
        host = hostUrl;
        style = uiStyle;
    }

    public static void setListener(SafetyGodListener l) {
        listener = l;
    }

    public static void setCameraPermissionTips(String tips) {
        cameraPermissionTips = tips;
    }

    public static SafetyGodInfoProvider getInfoProvider() {
        return infoProvider;
    }

    public static String getHost() {
        return host;
    }

    public static int getStyle() {
        return style;
    }

    public static SafetyGodListener getListener() {
        return listener;
    }

    public static String getCameraPermissionTips() {
        return cameraPermissionTips;
    }
}
