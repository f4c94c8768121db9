package com.didi.sdk.util;

import android.content.res.Resources;

/**
 * 系统信息
 */
public class SystemUtil {

    /** 屏幕高度（像素） */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
