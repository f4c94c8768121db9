/*
 * Provides one shared handler for the calendar-write permission, built on AbsPermission.
 * getDefault describes the request: WRITE_CALENDAR, scene 0, non-compulsive, request code 7,
 * checked when a page starts. On a grant it reports and passes the result to the caller. On a
 * denial it reports, then shows a dialog where the user can give up or go to settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionUtils
import com.didi.sdk.foundation.permission.R
import kotlin.jvm.JvmStatic

class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    companion object {
        const val SCENE_DEFAULT = 0

        /**
         * lazy uses synchronized initialization by default, so the first get() builds the single
         * instance and every later call returns it.
         */
        private val instance: CalendarPermission by lazy { CalendarPermission() }

        @JvmStatic
        fun get(): CalendarPermission = instance
    }

    override fun getDefault(): Permission {
        // Each call builds a new anonymous Permission, so two results of getDefault are never the
        // same object.
        return object: Permission {
            override fun getString() = arrayOf(Manifest.permission.WRITE_CALENDAR)

            override fun getDesc(): String = PermissionUtils.getString(R.string.hh_calendar_permission_name)

            override fun getScene(): Int = SCENE_DEFAULT

            override fun isCompulsive(): Boolean = false

            /**
             * Points the checker back to this class, so this handler is used for the default
             * permission.
             */
            override fun getCheckerClz(): Class<CalendarPermission> = CalendarPermission::class.java

            override fun getRequestCode(): Int = 7

            override fun checkOnPageStarted(): Boolean = true
        }
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: RequestCallback?,
        permission: Permission
    ) {
        // Uses the same reporter code, 5, as the denial report below.
        PermissionReporter.getInstance().reportGranted(5, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: RequestCallback?,
        permission: Permission
    ) {
        PermissionReporter.getInstance()
            .reportDenied(5, permission)

        // Negative button reports the denial, positive button sends the user on to enable the permission
        showDialog(activity,
            PermissionConfig.getDialogTitle(),
            PermissionConfig.getDialogMessage(),
            PermissionUtils.getString(R.string.not_open),
            {
                // With a null callback, choosing this button only closes the dialog.
                callback?.onDenied(permission)
            },
            PermissionUtils.getString(R.string.go_open),
            {
                openPermissionSetting(activity, permission, callback)
            })
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showRequestDesc(activity, PermissionConfig.getDialogTitle(), PermissionConfig.getDialogMessage())
    }
}
