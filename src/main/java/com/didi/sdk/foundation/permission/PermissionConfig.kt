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

    // 定位权限与定位开关的文案
    @JvmStatic fun getRequestDescTitle(): String = KFPermissionConstants.getLocationWindowTitle()
    @JvmStatic fun getRequestDescContent(): String = KFPermissionConstants.getLocationWindowContent()
    @JvmStatic fun getRequestTitle(): String = KFPermissionConstants.getForegroundLocationCardTitle()
    @JvmStatic fun getRequestContent(): String = KFPermissionConstants.getForegroundLocationCardContent()
    @JvmStatic fun getRequestDeniedTitle(): String = KFPermissionConstants.getBackgroundLocationCardTitle()
    @JvmStatic fun getRequestDeniedContent(): String = KFPermissionConstants.getBackgroundLocationCardContent()
    @JvmStatic fun getDeniedTitle(): String = KFPermissionConstants.getBackgroundLocationDialogTitle()
    @JvmStatic fun getDeniedContent(): String = KFPermissionConstants.getBackgroundLocationDialogContent()
    @JvmStatic fun getToggleOffTitle(): String = KFPermissionConstants.getLocationToggleOffCardTitle()
    @JvmStatic fun getToggleOffContent(): String = KFPermissionConstants.getLocationToggleOffCardContent()
    @JvmStatic fun getToggleOffDialogTitle(): String = KFPermissionConstants.getLocationToggleOffDialogTitle()
    @JvmStatic fun getToggleOffDialogContent(): String = KFPermissionConstants.getLocationToggleOffDialogContent()
    @JvmStatic fun getGpsOnlyTitle(): String = KFPermissionConstants.getLocationToggleGpsOnlyCardTitle()
    @JvmStatic fun getGpsOnlyContent(): String = KFPermissionConstants.getLocationToggleGpsOnlyCardContent()
    @JvmStatic fun getGpsOnlyDialogTitle(): String = KFPermissionConstants.getLocationToggleGpsOnlyDialogTitle()
    @JvmStatic fun getGpsOnlyDialogContent(): String = KFPermissionConstants.getLocationToggleGpsOnlyDialogContent()
    @JvmStatic fun getPowerSaveTitle(): String = KFPermissionConstants.getLocationToggleNetOnlyCardTitle()
    @JvmStatic fun getPowerSaveContent(): String = KFPermissionConstants.getLocationToggleNetOnlyCardContent()
    @JvmStatic fun getPowerSaveDialogTitle(): String = KFPermissionConstants.getLocationToggleNetOnlyDialogTitle()
    @JvmStatic fun getPowerSaveDialogContent(): String = KFPermissionConstants.getLocationToggleNetOnlyDialogContent()
}
