package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/**
 * 引导司机前往系统定位开关页；无法打开该页时执行失败回调。
 */
public final class ToggleGuideProvider {

    private static final ToggleGuideProvider INSTANCE = new ToggleGuideProvider();

    public static ToggleGuideProvider getInstance() {
        return INSTANCE;
    }

    private ToggleGuideProvider() {
    }

    public void showGuide(Activity activity, Runnable onFail) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (ActivityNotFoundException | SecurityException e) {
            if (onFail != null) {
                onFail.run();
            }
        }
    }
}
