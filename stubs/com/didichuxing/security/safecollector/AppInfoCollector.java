// Stand-in for the security collector SDK's app info (com.didichuxing.security.safecollector): reads the package info.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoCollector {

    private AppInfoCollector() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
