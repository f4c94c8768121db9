/*
 * Decides whether a distance is close enough to snap. It divides the distance by the screen scale
 * size and compares the result with a rate that shrinks as the map is dragged more often.
 */
package com.didi.sdk.map.common.base.util;

import android.content.Context;

import com.didi.sdk.util.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingRangeUtils {
    /**
     * 不同的范围计算对应不同的 type
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {

    }

    /**
     * 用户同步起点的type
     */
    public static final String syncDepartureSensingType = "sync_departure_sensing_type";

    /**
     * 用于计算终点吸附的type
     */
    public static final String destinationSensingType = "destination_sensing_type";


    /**
     * 计算吸附范围
     *
     * @param distCenterToGpsLoc 坐标距离
     * @param dragTimes          地图拖拽次数,用于计算吸附范围
     * @param context            context
     * @return 是否在吸附范围内
     */
    @SensingTypeDef
    public static boolean isWithinSensingRange(double distCenterToGpsLoc, int dragTimes, Context context, String sensingType) {
        //防止传入的context为空引起的NPE
        if (context == null) {
            return false;
        }
        // A negative distance never snaps. This check and the null-context check both run before
        // any screen or toggle lookup.
        if (distCenterToGpsLoc < 0)
            //没有获取到返回位置从来不吸附
            return false;
        if (syncDepartureSensingType.equals(sensingType)) {
            double scaleSize = ScreenUtils.getScaleSize(context);
            // Example with the toggle off: a distance of 0.08 at scale size 2 gives 0.04, which is
            // within the default 0.05, so it snaps.
            return distCenterToGpsLoc / scaleSize <= MapLevelConfig.getSyncDepartureAdsorbRate(dragTimes);
        } else if (destinationSensingType.equals(sensingType)) {
            double scaleSize = ScreenUtils.getScaleSize(context);
            return distCenterToGpsLoc / scaleSize <= PoiMapUtils.getNearestRate(dragTimes);
        }
        // Any other type, null included, uses the same rate as the destination type.
        double scaleSize = ScreenUtils.getScaleSize(context);
        return distCenterToGpsLoc / scaleSize <= PoiMapUtils.getNearestRate(dragTimes);
    }
}
