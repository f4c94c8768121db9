package com.didi.tools.performance.scheme;

import android.content.Context;
import android.text.TextUtils;

import com.didi.tools.performance.safemode.SafetyModeMonitor;
import com.didi.tools.performance.scheme.log.SchemeLogger;

import org.json.JSONObject;

/** 页面测速方案的配置：监控在启动时读取的页面配置。 */
public class PushConfig {

    private static final PushConfig INSTANCE = new PushConfig();
    private JSONObject pageConfig = new JSONObject();

    public static PushConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        try {
            pageConfig = TextUtils.isEmpty(SafetyModeMonitor.netConfig) ? new JSONObject() : new JSONObject(SafetyModeMonitor.netConfig);
        } catch (Exception e) {
            SchemeLogger.getInstance().log("runtime-page ", "bad page config " + e.getMessage());
            pageConfig = new JSONObject();
        }
    }

    public JSONObject getPageConfig() {
        return pageConfig;
    }
}
