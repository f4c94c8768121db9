package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 权限弹窗文案，以及当前正在申请的权限和它的回调。
 */
object PermissionConfig {

    var callback: PermissionServiceProvider.RequestCallback? = null

    lateinit var permission: PermissionServiceProvider.Permission

    val title: String get() = PermissionUtils.getString(R.string.permission_denied_title)

    val message: String get() = PermissionUtils.getString(R.string.permission_denied_message)

    val storageDescTitle: String get() = PermissionUtils.getString(R.string.permission_storage_desc_title)

    val storageDescMessage: String get() = PermissionUtils.getString(R.string.permission_storage_desc_message)

    @JvmStatic
    fun getDialogTitle(): String = title

    @JvmStatic
    fun getDialogMessage(): String = message
}
