/*
 * Reports walking-navigation outcomes to the OmegaSDK tracker, using the status codes defined here
 * and picking the event id from the entrance scene.
 */
package com.didi.sdk.walknavigationline.util

import com.didichuxing.omega.sdk.init.OmegaSDK

import java.util.HashMap

import kotlin.text.isBlank

/**
 * des: 步行导航埋点
 */
object WalkNavigationOmegaUtil {

    /**
     * 不符合限制距离(20-400米)
     */
    const val STATUS_OVER_DISTANCE_LIMIT = 3

    /**
     * 定位失败
     */
    const val STATUS_LOCATION_FAILED = 1

    /**
     * 接口出错或出发点终点设置错误
     */
    const val STATUS_REQUEST_FAILED = 4

    /**
     * 没有规划出结果
     */
    const val STATUS_NO_RESULT = 2

    /**
     * 规划出弧线（未规划出途经点）
     */
    const val STATUS_RESULT_CURVE = 5

    /**
     * 规划出直线（途经点为空，即起点终点连线）
     */
    const val STATUS_RESULT_STRAIGHT_LINE = 6

    /**
     * 步行导航结果埋点
     *
     */
    fun trackWalkNavigationSW(orderId: String?, status: Int, entranceSence: String) {
        val param: MutableMap<String, Any> = HashMap()
        // orderId is added only when it is non-null and not blank, while status is always sent.
        orderId?.takeUnless { it.isBlank() }?.let { param["orderId"] = it }
        param["status"] = status
        // on_trip and order_end each have their own event id, and any other value, wait_pick
        // included, falls back to the generic event.
        val eventId = when (entranceSence) {
            WalkNavigationConstant.ON_TRIP_ENTRANCE -> "map_dropoff_walk_navigation_sw"
            WalkNavigationConstant.ORDER_END_ENTRANCE -> "map_finish_walk_navigation_sw"
            else -> "map_walk_navigation_sw"
        }
        OmegaSDK.trackEvent(eventId, param)
    }
}
