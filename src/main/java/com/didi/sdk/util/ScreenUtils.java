package com.didi.sdk.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    /**
     * 屏幕对角线长度（像素）：屏幕上的距离按它折算成比例
     */
    public static double getScaleSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.hypot(metrics.widthPixels, metrics.heightPixels);
    }
}
