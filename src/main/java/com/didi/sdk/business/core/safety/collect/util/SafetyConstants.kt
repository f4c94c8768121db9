/*
 * Caps the Bluetooth and Wi-Fi results at twenty each.
 */
package com.didi.sdk.business.core.safety.collect.util

object SafetyConstants {
    /**
     * 蓝牙最大结果数量
     */
    const val BT_COLLECT_MAX_COUNT = 20

    /**
     * wifi最大结果数量
     */
    const val WIFI_COLLECT_MAX_COUNT = 20
}
