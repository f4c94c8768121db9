/*
 * Handles the storage permission (WRITE_EXTERNAL_STORAGE) for two scenes, saving a picture from H5
 * and scanning a QR code. The two records differ only in scene and in whether the check runs when
 * a page starts, and both name SdCardPermission as checker. The overrides supply the rationale
 * dialog text and the grant and deny handling. Both outcomes are reported to PermissionReporter
 * before the caller's callback runs. get() hands out one lazily built shared instance.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.PermissionUtils.getString
import kotlin.jvm.JvmStatic

/**
 * 存储权限
 */
class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission, PermissionServiceProvider.Event {

    /**
     * A new anonymous record is built on every call, so two calls never return the same object.
     */
    override fun getOnH5TakePic(): Permission {
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getScene(): Int {
                return SCENE_SAVE_IMAGE
            }

            override fun getDesc(): String {
                return "存储"
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            /**
             * Both records use request code 5, so this code does not tell the two scenes apart.
             */
            override fun getRequestCode(): Int {
                return 5
            }

            override fun getCheckerClz(): Class<SdCardPermission> {
                return SdCardPermission::class.java
            }

            override fun isCompulsive(): Boolean {
                return false
            }
        }
    }

    override fun getOnScanQrCode(): Permission {
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getScene(): Int {
                return SCENE_SCAN_QR_CODE
            }

            override fun getDesc(): String {
                return "存储"
            }

            /**
             * Unlike the picture-saving record, the QR-code scene is checked when a page starts.
             */
            override fun checkOnPageStarted(): Boolean {
                return true
            }

            override fun getRequestCode(): Int {
                return 5
            }

            override fun getCheckerClz(): Class<SdCardPermission> {
                return SdCardPermission::class.java
            }

            override fun isCompulsive(): Boolean {
                return false
            }
        }
    }

    /**
     * Every scene gets the same storage title and message from PermissionConfig, whatever
     * permission is passed in.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showRequestDesc(activity, PermissionConfig.storageDescTitle, PermissionConfig.storageDescMessage)
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        // The report runs even when the callback is null.
        PermissionReporter.getInstance().reportGranted(4, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        PermissionReporter.getInstance().reportDenied(4, permission)
        callback?.onDenied(permission)
        // The caller learns of the denial before this dialog appears, and the positive button
        // calls requestPermission again with the same activity, permission and callback.
        showDialog(activity, PermissionConfig.title, PermissionConfig.message, getString(R.string.not_open), positiveText = getString(R.string.go_open), positiveAction = { requestPermission(activity, permission, callback) })
    }

    companion object {

        /**
         * These are the values that the two records' getScene methods return.
         */
        const val SCENE_SAVE_IMAGE = 0
        const val SCENE_SCAN_QR_CODE = 1

        /**
         * Kotlin's lazy is synchronized by default, so the instance is built once on first use and
         * get() always returns that same object.
         */
        private val instance by lazy { SdCardPermission() }

        @JvmStatic
        fun get() = instance

    }

}
