// Stands in for the security collector SDK (com.didichuxing.security.safecollector.SafeCollector): reads the device's own settings.
package com.didichuxing.security.safecollector;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;
import java.util.TimeZone;

public final class SafeCollector {

    private SafeCollector() {
    }

    /** Whether the app was built debuggable. */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The device's time zone id, e.g. "Asia/Shanghai". */
    public static String timeZone() {
        return TimeZone.getDefault().getID();
    }

    /** The name of the running process. */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end);
        } catch (Exception e) {
            return "";
        }
    }

    /** The device's model as the collector reports it (brand and model). */
    public static String getSafeValue(Context context) {
        return Build.BRAND + " " + Build.MODEL;
    }
}
