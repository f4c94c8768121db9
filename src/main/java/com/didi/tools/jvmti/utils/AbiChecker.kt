package com.didi.tools.jvmti.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.didi.tools.jvmti.config.JvmtiConfig
import com.didichuxing.security.safecollector.SafeCollector

object AbiChecker {

    /**
     * Get the abis supported by the current phone
     */
    @JvmStatic
    fun getSupportedAbis(): Array<String> {
        if (android.os.Build.VERSION.SDK_INT >= 21 && android.os.Build.SUPPORTED_ABIS.isNotEmpty()) {
            return android.os.Build.SUPPORTED_ABIS
        }
        return if (!TextUtils.isEmpty(android.os.Build.CPU_ABI2)) {
            arrayOf(
                android.os.Build.CPU_ABI,
                android.os.Build.CPU_ABI2
            )
        } else {
            arrayOf(
                android.os.Build.CPU_ABI
            )
        }
    }

    /**
     * Check the SDK capability and ABI
     *
     * @param requireAbi The ABI required
     * @param supportedMinSdkVersion Minimum version supported
     * @param supportedMaxSdkVersion Maximum version supported
     */
    @JvmStatic
    fun isAbiSupported(supportedMinSdkVersion: Int, supportedMaxSdkVersion: Int, requireAbi: String): Boolean {
        return Build.VERSION.SDK_INT in supportedMinSdkVersion..supportedMaxSdkVersion && getSupportedAbis().contains(requireAbi)
    }

    /**
     * 判断当前设备是否支持
     * @param minSdk 最低支持的SDK版本，5.0 :21、6.0 :23、7.0 :24、8.0 :26、9.0 :28
     * @param maxSdk 最高支持的SDK版本
     * @param requireAbi 指定的abi版本
     * @param context Context
     * @return 是否支持
     */
    @JvmStatic
    fun isSupportedOnDevice(
        minSdk: Int,
        maxSdk: Int,
        requireAbi: String,
        context: Context
    ): Boolean {
        return isAbiSupported(
            minSdk,
            maxSdk,
            requireAbi
        ) && JvmtiConfig.isEnabled() && JvmtiConfig.blackList().contains(SafeCollector.getSafeValue(context)).not()
    }
}
