/*
 * Handles the READ_PHONE_STATE permission for the permission service by overriding the grant, deny
 * and request-description hooks of AbsPermission, and builds the Permission object used for H5
 * requests. Both result handlers report to PermissionReporter before calling the caller's
 * callback. The granted path checks the system state again and can start a new request through
 * requestPermission. One shared instance is reached through get().
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionUtils as PermissionResources
import com.didi.sdk.foundation.permission.R

class PhoneInfoPermission : AbsPermission(), PermissionServiceProvider.PhoneInfoPermission {
    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The denied report uses the same code, 3, as the granted report.
        PermissionReporter.getInstance().reportDenied(
            3,
            permission
        )
        // The dialog is shown before onDenied runs, so the callback sees the denial with the
        // dialog already up.
        showDeniedDialog(activity)
        callback?.onDenied(permission)
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportGranted(
            3,
            permission
        )
        callback?.onGranted(permission)
        // onGranted has already fired, but this asks the system again for every string in
        // getString(). An empty array passes all() and returns with no dialog, so the dialog only
        // appears when at least one permission is still not granted.
        if (permission.getString().all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
        ) return
        var title = ""
        var subtitle = ""
        if (permission.getRequestCode() == H5_TAKE) {
            title = PermissionResources.getString(
                R.string.driver_sdk_permission_description_background_denied_state_phone_title
            )
            subtitle = PermissionResources.getString(
                R.string.driver_sdk_permission_description_background_denied_state_phone_default
            )
        } else {
            title = PermissionResources.getString(
                R.string.driver_sdk_permission_description_background_denied_state_phone_title
            )
            subtitle = PermissionResources.getString(
                R.string.driver_sdk_permission_description_background_denied_state_phone_default
            )
        }
        // Choosing the right button runs requestPermission with the same callback, so a later
        // result reaches this handler again.
        showDialog(
            activity,
            title,
            subtitle,
            left = PermissionResources.getString(R.string.not_open),
            right = PermissionResources.getString(R.string.go_open),
            okListener = {
                // Ask for the permission again when the user chooses to open it
                requestPermission(
                    activity,
                    permission,
                    callback
                )
            }
        )
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        // With only an else branch, every request code gets the same title.
        val currentStateDesc = when (permission.getRequestCode()) {
            else -> "设备权限使用说明"
        }

        val requestDesc = "用于检测您的设备是否被盗，保障人车一致和账号安全"

        showRequestDesc(
            activity,
            title = currentStateDesc,
            subtitle = requestDesc
        )
    }

    /**
     * Each call builds a new anonymous Permission that asks only for READ_PHONE_STATE, with
     * request code H5_TAKE (0) and scene 6.
     */
    override fun getOnH5Take(): PermissionServiceProvider.Permission = object : PermissionServiceProvider.Permission {
        override fun getScene(): Int = 6

        override fun getRequestCode(): Int = H5_TAKE

        override fun getCheckerClz(): Class<PhoneInfoPermission> = PhoneInfoPermission::class.java

        override fun isCompulsive(): Boolean = false

        override fun getDesc(): String = "读取设备信息"

        override fun getString(): Array<String> {
            return arrayOf(Manifest.permission.READ_PHONE_STATE)
        }

        override fun checkOnPageStarted(): Boolean = false
    }

    companion object {
        const val H5_TAKE = 0

        /**
         * The instance is created on first use of get(), under lazy's default synchronized mode.
         */
        private val instance: PhoneInfoPermission by lazy { PhoneInfoPermission() }

        @JvmStatic
        fun get(): PhoneInfoPermission = instance
    }
}
