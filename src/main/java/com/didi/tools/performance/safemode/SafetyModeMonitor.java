/*
 * Loads the speed-monitoring switches and remote config string saved in preferences on the
 * previous run, classifies how the app was started, and then refreshes the saved values from the
 * remote toggle for the next run. initialize does this work only in the main process: it reads the
 * preferences into the static fields, records the launch mode into LaunchMonitor.launchInfo,
 * initialises PushConfig, wipes the preferences, and ten seconds later writes fresh toggle values
 * back. Because the wipe follows the read, values read at startup come from the last completed
 * sync.
 */
package com.didi.tools.performance.safemode;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.didi.tools.performance.LaunchKeys;
import com.didi.tools.performance.launch.LaunchMonitor;
import com.didi.tools.performance.scheme.PushConfig;
import com.didi.tools.performance.scheme.log.SchemeLogger;
import com.didi.tools.performance.util.ApolloSpeedConfig;
import com.didi.tools.performance.util.ProcessUtils;
import com.didi.tools.performance.util.SpeedPrefs;
import com.didichuxing.security.safecollector.CollectorUtils;
import com.peltelin.driver.util.SystemServiceUtil;

import java.util.List;
import java.util.Objects;

public class SafetyModeMonitor {


    public static SafetyModeMonitor getInstance() {
        return Holder.INSTANCE;
    }

    private Context context;
    /**
     * Static flags and config string set from preferences by initSpeedConfig; they keep their
     * defaults (false, false, null) in any process where initialize returns early.
     */
    public static boolean pageSpeedEnable;
    public static boolean launchSpeedEnable;
    public static String netConfig;



    private SafetyModeMonitor() {

    }

    public void initialize(Context context) {
        String currentProcessName = ProcessUtils.getProcessName(context);
        SchemeLogger.getInstance().log("runtime-page ", "SafetyMode initialize currentProcessName " + currentProcessName);

        String mainProcessName = CollectorUtils.getMainProcessName(context);
        // Non-main processes return here, so context stays null and no preferences are read,
        // cleared or synced in them.
        if (!currentProcessName.equals(mainProcessName)) return;
        this.context = context;
        initSpeedConfig();
        PushConfig.getInstance().init(this.context);
        // Clearing after initSpeedConfig has read the values means that if the process ends before
        // the delayed sync runs, the next start reads the defaults false, false and "".
        clearSpeedPrefs();

        //10秒后同步Apollo配置到SP
        new Handler(Looper.getMainLooper()).postDelayed(this::syncApolloConfig, 10000);
    }

    private void initLaunchInfo() {
        int launchMode;
        ActivityManager activityManager = (ActivityManager) SystemServiceUtil.getSystemService(context, Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        // Only the first app task is inspected: a base intent action equal to ACTION_MAIN gives 1
        // (launch) and any other action gives 2 (pull); null task info gives launch, and a null or
        // empty task list gives 3 (self-start).
        if (appTasks != null && !appTasks.isEmpty()) {
            ActivityManager.AppTask appTask = appTasks.get(0);
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null) {
                String action = appTask.getTaskInfo().baseIntent.getAction();
                SchemeLogger.getInstance().log("runtime-page ", "SafetyMode initialize action " + action);
                boolean isLaunch = Objects.equals(action, Intent.ACTION_MAIN);
                launchMode = isLaunch ? 1 : 2;
            } else {
                launchMode = LaunchKeys.LAUNCH_MODE_LAUNCH;
            }
        } else {
            launchMode = LaunchKeys.LAUNCH_MODE_SELF;
        }

        LaunchMonitor.launchInfo.put(LaunchKeys.KEY_IMPORTANCE, -1);
        LaunchMonitor.launchInfo.put(LaunchKeys.KEY_LAUNCH_MODE, launchMode);
        LaunchMonitor.launchInfo.put(LaunchKeys.KEY_LAUNCH_MODE_NAME, LaunchKeys.getLaunchModeName(launchMode));

        SchemeLogger.getInstance().log("runtime-page ", "SafetyMode initialize 启动模式 " + LaunchKeys.getLaunchModeName(launchMode));

    }

    private void initSpeedConfig() {
        pageSpeedEnable = SpeedPrefs.getInstance(context).getBoolean(SpeedPrefs.KEY_PAGE_SPEED_ENABLE, false);
        launchSpeedEnable = SpeedPrefs.getInstance(context).getBoolean(SpeedPrefs.KEY_LAUNCH_SPEED_ENABLE, false);
        netConfig = SpeedPrefs.getInstance(context).getString(SpeedPrefs.KEY_NET_CONFIG, "");

        SchemeLogger.getInstance().log("runtime-page ", "SafetyMode initialize pageSpeedEnable " + pageSpeedEnable);
        SchemeLogger.getInstance().log("runtime-page ", "SafetyMode initialize launchSpeedEnable " + launchSpeedEnable);
        SchemeLogger.getInstance().log("runtime-page ", "SafetyMode initialize netConfig " + netConfig);

        initLaunchInfo();


    }

    private void syncApolloConfig() {
        SpeedPrefs.getInstance(context).setBoolean(SpeedPrefs.KEY_PAGE_SPEED_ENABLE,ApolloSpeedConfig.isPageSpeedEnable());
        SpeedPrefs.getInstance(context).setBoolean(SpeedPrefs.KEY_LAUNCH_SPEED_ENABLE,ApolloSpeedConfig.isLaunchSpeedEnable());
        SpeedPrefs.getInstance(context).setString(SpeedPrefs.KEY_NET_CONFIG,ApolloSpeedConfig.getPageConfig());
    }

    private void clearSpeedPrefs() {
        SpeedPrefs.getInstance(context).clear();
    }

    private static class Holder {
        private static final SafetyModeMonitor INSTANCE = new SafetyModeMonitor();
    }
}
