/*
 * Finds the current process name by trying up to three sources in order and caches the answer in a
 * static field for later calls. getProcessName stops at the first source that yields a non-empty
 * name; the two later sources return null on failure instead of throwing.
 */
package com.didi.tools.performance.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.util.SystemServiceUtil;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    private static String cachedProcessName;

    /*
     * 依次尝试：Application 获取、反射 ActivityThread 获取、
     * 通过 ActivityManager 获取所有的进程再同 pid 比较
     */
    public static String getProcessName(Context context) {
        // The cache is only trusted when non-empty; a null or empty result from all three sources
        // is stored but retried on the next call.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        cachedProcessName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        cachedProcessName = getProcessNameFromReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        cachedProcessName = getProcessNameFromActivityManager(context);
        return cachedProcessName;
    }

    public static String getProcessNameFromApplication() {
        // Application.getProcessName exists from API 28 (P); older releases get null so the caller
        // falls through to reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String getProcessNameFromReflection() {
        String processName = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method currentProcessNameMethod = activityThreadClass.getDeclaredMethod("currentProcessName");
            currentProcessNameMethod.setAccessible(true);
            Object invoke = currentProcessNameMethod.invoke(null);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    public static String getProcessNameFromActivityManager(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) SystemServiceUtil.getSystemService(context, Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                        // Returns the name of the running-process entry whose pid equals this
                        // process; if none matches, or the manager or list is null, null is
                        // returned.
                        if (appProcess.pid == pid) {
                            return appProcess.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
