package com.didi.sdk.business.core.safety.collect.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyConstants
import com.didi.sdk.tools.utils.ktx.appContext

/** 扫描 Wi-Fi 热点，直到结果返回或超时，然后上报。 */
class WifiCollectTask(
    private val startTime: Long,
    private val transParams: String,
    private val timeoutMills: Long
) : AbsTimeoutCollectTask(timeoutMills) {

    private val wifiManager get() = appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    private var running = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish(false)
        }
    }

    override fun startCollect() {
        running = true
        super.startCollect()
        appContext.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        val manager = wifiManager
        if (manager == null || !manager.isWifiEnabled || !manager.startScan()) {
            ApiLogger.getInstance().log(SafetyCollectManager.TAG, "wifi scan not started")
            finish(false)
        }
    }

    override fun stopCollect() {
        if (!running) return
        running = false
        removeTimeout()
        appContext.unregisterReceiver(receiver)
    }

    override fun onTimeout() {
        SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(CollectType.WIFI, timeoutMills / 1000)
        finish(true)
    }

    private fun finish(timeout: Boolean) {
        if (!running) return
        stopCollect()
        val results = try {
            wifiManager?.scanResults.orEmpty()
        } catch (e: SecurityException) {
            emptyList()
        }
        val devices = results.take(SafetyConstants.WIFI_COLLECT_MAX_COUNT)
            .map { ReportMsg.Device(it.SSID, it.BSSID, it.level) }
        UploadDeviceMsgManager.upload(
            "wifi", ReportMsg(
                CollectType.WIFI, transParams, startTime, System.currentTimeMillis(), timeout,
                ReportStatustUtil.getWifiToggleStatus(), ReportStatustUtil.getLocateToggleStatus(),
                ReportStatustUtil.getLocatePermsGrantStatus(), devices
            )
        )
    }
}
