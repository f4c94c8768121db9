package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 通知权限
 */
class NotificationPermission private constructor() : PermissionServiceProvider.Tracker {

    companion object {
        @JvmStatic
        val instance by lazy { NotificationPermission() }
    }
}
