// Stands in for the security collector's process helper (com.didichuxing.security.safecollector.PushConfig): the name of the running process.
package com.didichuxing.security.safecollector;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class PushConfig {
    private PushConfig() {
    }

    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
