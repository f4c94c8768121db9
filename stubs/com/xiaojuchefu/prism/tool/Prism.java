// Stands in for the Prism UI auto-tracking SDK (com.xiaojuchefu.prism.tool.Prism): it keeps its settings and the app it was started for; no view is instrumented.
package com.xiaojuchefu.prism.tool;

import android.app.Application;

public final class Prism {

    private static String packageName;
    private static String omegaHost;
    private static Application app;

    private Prism() {
    }

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void setOmegaHost(String host) {
        omegaHost = host;
    }

    public static void init(Application application) {
        app = application;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getOmegaHost() {
        return omegaHost;
    }

    public static Application getApp() {
        return app;
    }
}
