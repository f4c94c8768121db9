/*
 * Reads the device's Wi-Fi, location switch, location permissions, Bluetooth and Bluetooth bond
 * state, and maps each to a small integer code for reporting. Each function is stateless and
 * independent of the others. Only the Wi-Fi and Bluetooth checks have a third code, 2, for when
 * the service or adapter cannot be obtained.
 */
package com.didi.sdk.business.core.safety.collect.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context.WIFI_SERVICE
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.LocationApi
import com.didi.sdk.tools.utils.ktx.appContext
import com.peltelin.driver.util.SystemServiceUtil

internal object ReportStatustUtil {

    /**
     * wifi状态
     * 0-关
     * 1-开
     * 2-获取失败
     */
    fun getWifiToggleStatus(): Int {
        // The safe cast sends a null lookup or a result of another type to code 2.
        val wifiManager = SystemServiceUtil.getSystemService(appContext.applicationContext, WIFI_SERVICE) as? WifiManager
            ?: return 2
        return if (wifiManager.isWifiEnabled) 1 else 0
    }

    /**
     * 定位开关状态
     * 0-关
     * 1-开
     */
    fun getLocateToggleStatus(): Int {
        // Any nonzero switch value counts as on, so 1 or 3 both give 1.
        return if (LocationApi.getInstance().locateSwitch == 0) 0 else 1
    }

    /**
     * 蓝牙状态
     *  0-关
     *  1-开
     *  2-获取失败
     */
    fun getBluetoothToggleStatus(): Int {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // On a device with no Bluetooth, getDefaultAdapter returns null, which gives code 2.
        bluetoothAdapter ?: return 2
        return if (bluetoothAdapter.isEnabled) 1 else 0
    }

    /**
     * 定位权限是否授予
     *  0-未授予
     *  1-已授予
     */
    fun getLocatePermsGrantStatus(): Int {
        // This is a bitwise AND of two 0/1 flags, so the result is 1 only when both fine and
        // coarse location are granted. For example, fine granted and coarse denied gives 1 and 0,
        // which is 0.
        return (if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) 1 else 0) and
                (if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) 1 else 0)
    }

    /**
     * 蓝牙配对状态
     *  1-已配对
     *  0-其他
     */
    fun getBluetoothBondState(bondStateSystem: String? = null) = when(bondStateSystem) {
        "bonded" -> 1
        "unbonded" -> 0
        else -> 0
    }
}
