package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 默认权限：权限服务的基本信息
 */
class DefaultPermission private constructor() : PermissionServiceProvider.Info {

    companion object {
        @JvmStatic
        val instance by lazy { DefaultPermission() }
    }
}
