/*
 * Holds the walking-route request host and path, the 20 to 400 meter distance bounds, and the
 * entrance names that choose tracking event ids.
 */
package com.didi.sdk.walknavigationline.util

/**
 * des: 常量值
 */
class WalkNavigationConstant {
    companion object {
        const val HOST = "https://api.map-service.example/"
        const val REQUEST_WALK_LINE = "navi/v1/order/walking/"
        const val DISTANCE_MIN: Int = 20
        const val DISTANCE_MAX: Int = 400
        const val WAIT_PICK_ENTRANCE = "wait_pick"
        const val ON_TRIP_ENTRANCE = "on_trip"
        const val ORDER_END_ENTRANCE = "order_end"
    }
}
