package com.didi.sdk.business.core.safety.collect.core

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyConstants
import com.didi.sdk.tools.utils.ktx.appContext

/** 扫描蓝牙设备，直到扫描结束或超时，然后上报。 */
class BTCollectTask(
    private val startTime: Long,
    private val transParams: String,
    private val timeoutMills: Long
) : AbsTimeoutCollectTask(timeoutMills) {

    private val devices = LinkedHashMap<String, ReportMsg.Device>()
    private var running = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED) {
                finish(false)
                return
            }
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
            if (devices.size < SafetyConstants.BT_COLLECT_MAX_COUNT) {
                val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE).toInt()
                val bond = when (device.bondState) {
                    BluetoothDevice.BOND_BONDED -> BTBondState.BONDED
                    BluetoothDevice.BOND_BONDING -> BTBondState.BONDING
                    else -> BTBondState.UN_BONDED
                }
                devices[device.address] = ReportMsg.Device(device.name, device.address, rssi, bond)
            }
        }
    }

    override fun startCollect() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        running = true
        super.startCollect()
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        appContext.registerReceiver(receiver, filter)
        if (adapter == null || !adapter.isEnabled || !adapter.startDiscovery()) {
            ApiLogger.getInstance().log(SafetyCollectManager.TAG, "bt discovery not started")
            finish(false)
        }
    }

    override fun stopCollect() {
        if (!running) return
        running = false
        removeTimeout()
        appContext.unregisterReceiver(receiver)
        BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
    }

    override fun onTimeout() {
        SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(CollectType.BLUETOOTH, timeoutMills / 1000)
        finish(true)
    }

    private fun finish(timeout: Boolean) {
        if (!running) return
        stopCollect()
        UploadDeviceMsgManager.upload(
            "bt", ReportMsg(
                CollectType.BLUETOOTH, transParams, startTime, System.currentTimeMillis(), timeout,
                ReportStatustUtil.getBluetoothToggleStatus(), ReportStatustUtil.getLocateToggleStatus(),
                ReportStatustUtil.getLocatePermsGrantStatus(), devices.values.toList()
            )
        )
    }
}
