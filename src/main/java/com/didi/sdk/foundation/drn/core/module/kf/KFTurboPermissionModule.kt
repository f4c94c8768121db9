/*
 * Answers React Native permission queries with a status of 2 for refused or 3 for granted, wrapped
 * as a map of data to status. getAuthStatusSync maps a type string to Android permissions and
 * checks them against the app context, while getNotificationAuthStatusAsync resolves a promise
 * with the app's notification setting. requestAuth only logs.
 */
package com.didi.sdk.foundation.drn.core.module.kf

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.beatles.im.access.notify.NotificationUtils
import com.didi.drn.codegen.kfdrnturbosspec.NativeTurboPermissionSpec
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.tools.utils.ktx.appContext
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

class KFTurboPermissionModule(
    context: ReactApplicationContext?
) :
    NativeTurboPermissionSpec(context) {

    companion object {

        private const val REFUSE_PERMISSSION = 2 // 不允许
        private const val ARGEE_PERMISSSION = 3 // 允许
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        private val cameraPermissions = arrayOf(
            Manifest.permission.CAMERA,
        )
        private val recordAudioPermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
        )
        /**
         * Keys are the type strings sent from JS; a type not listed here yields null, which leaves
         * the status at refused.
         */
        val typePermissionMap: Map<String?, Array<String>?> = mapOf(
            "audio" to recordAudioPermissions,
            "location" to locationPermissions,
            "camera" to cameraPermissions
        )

    }

    init {
        ApiLogger.getInstance().info("KFTurboPermissionModule init")
    }

    override fun requestAuth(readableMap: ReadableMap, promise: Promise) { // 暂不支持，不需要实现
        ApiLogger.getInstance().info("KFTurboPermissionModule requestAuth()")
    }

    override fun getAuthStatusSync(readableMap: ReadableMap): WritableMap { // 查看权限状态
        ApiLogger.getInstance().info("KFTurboPermissionModule getAuthStatusSync() $readableMap")
        val result = WritableNativeMap()
        // Status starts as refused, so an unknown type, a denied permission or an exception all
        // return 2.
        val data = WritableNativeMap().apply {
            putInt("status", REFUSE_PERMISSSION)
        }
        try {
           val type = readableMap.getString("type")
           val permissions = typePermissionMap[type]
           permissions?.let {
               val context = appContext
               // Only the first permission in the array is checked; for location that is
               // ACCESS_COARSE_LOCATION, so fine location is never consulted.
               val grant = ContextCompat.checkSelfPermission(context, it[0])
               if (grant == PackageManager.PERMISSION_GRANTED) {
                   data.putInt("status", ARGEE_PERMISSSION)
               }
           }
        } catch (e: Exception) {
            // A missing type key or a failed check is logged here, and the default refused status
            // is still returned.
            ApiLogger.getInstance().error("KFTurboPermissionModule", "getAuthStatusSync() $e")
        }
        result.putMap("data", data)
        return result
    }


    override fun getNotificationAuthStatusAsync(promise: Promise) { // 查询通知权限
        ApiLogger.getInstance().info("KFTurboPermissionModule getNotificationAuthStatusAsync()")
        val result = WritableNativeMap()
        val data = WritableNativeMap().apply {
            putInt("status", REFUSE_PERMISSSION)
        }
        // Same 2/3 scheme as getAuthStatusSync, but the result goes back through the promise
        // rather than as a return value.
        val isNotificationEnabled = NotificationUtils.isAppNotificationEnabled(appContext)
        if (isNotificationEnabled) {
            data.putInt("status", ARGEE_PERMISSSION)
        }
        result.putMap("data", data)
        promise.resolve(result)
    }
}
