/*
 * Starts Bluetooth and Wi-Fi collection tasks on demand, and keeps a push listener registered only
 * while the driver is logged in. init sets the registration from the current login state and
 * subscribes to login changes, so later logins and logouts re-sync it. startCollect builds one
 * task of each kind with the same transParams and a timeout read from remote config.
 */
package com.didi.sdk.business.core.safety.collect

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.business.core.safety.collect.core.BTCollectTask
import com.didi.sdk.business.core.safety.collect.core.WifiCollectTask
import com.didi.sdk.business.core.safety.collect.push.SafetyCollectDmcDiPushListener
import kotlin.math.max

object SafetyCollectManager : DriverInfoServiceProvider.LoginStateChangedListener {
    const val TAG = "SafetyCollect"
    private const val APOLLO_HHDRIVER_SAFETY_COLLECT_CONFIG = "hhdriver_safety_collect_config"
    private const val BT_SCAN_TIMEOUT_SECOND = 20
    private const val WIFI_SCAN_TIMEOUT_SECOND = 20
    private val mSafetyCollectDmcDiPushListener = SafetyCollectDmcDiPushListener()

    /**
     * The current state is applied first, so the listener matches login status before any change
     * event arrives.
     */
    fun init(){
        updateDmcDiPushListenerRegisterStatus()
        DriverInfoService.getInstance().addLoginStateChangedListener(this)
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        updateDmcDiPushListenerRegisterStatus()
    }

    // Push listener is registered only while the driver is logged in
    private fun updateDmcDiPushListenerRegisterStatus() {
        if (DriverInfoService.getInstance().isLogin) {
            PushManager.getInstance().addObserver(mSafetyCollectDmcDiPushListener)
        } else {
            PushManager.getInstance().removeObserver(mSafetyCollectDmcDiPushListener)
        }
    }



    /**
     * Each call creates fresh tasks, and the two start times are read separately, so they may
     * differ slightly.
     */
    fun startCollect(transParams: String) {
        BTCollectTask(startTime = System.currentTimeMillis(), transParams = transParams, timeoutMills = getBTTimeoutMills()).startCollect()
        WifiCollectTask(startTime = System.currentTimeMillis(), transParams = transParams, timeoutMills = getWifiTimeoutMills()).startCollect()

    }


    /**
     * The configured seconds are multiplied by 1000 and floored at 20000 ms, so a value of 5 gives
     * 20000 ms and 45 gives 45000 ms.
     */
    private fun getBTTimeoutMills(): Long {
        return max(
            (20 * 1000).toLong(),
            1000L * ApolloConfigService.getInstance().getToggle(
                APOLLO_HHDRIVER_SAFETY_COLLECT_CONFIG
            ).experiment.getValue(
                "bt_scan_timeout_second",
                BT_SCAN_TIMEOUT_SECOND
            )
        )
    }

    /**
     * Same rule as the Bluetooth timeout, read from the Wi-Fi key.
     */
    private fun getWifiTimeoutMills(): Long {
        return max(
            (20 * 1000).toLong(),
            1000L * ApolloConfigService.getInstance().getToggle(
                APOLLO_HHDRIVER_SAFETY_COLLECT_CONFIG
            ).experiment.getValue(
                "wifi_scan_timeout_second",
                WIFI_SCAN_TIMEOUT_SECOND
            )
        )
    }



}
