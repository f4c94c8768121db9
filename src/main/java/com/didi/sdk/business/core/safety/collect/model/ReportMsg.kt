package com.didi.sdk.business.core.safety.collect.model

import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.google.gson.annotations.SerializedName

/** 一次扫描的上报：扫描类型、设备开关与权限，以及发现的设备。 */
class ReportMsg(
    @SerializedName("collect_type") val collectType: Int,
    @SerializedName("trans_params") val transParams: String,
    @SerializedName("start_time") val startTime: Long,
    @SerializedName("end_time") val endTime: Long,
    @SerializedName("is_timeout") val isTimeout: Boolean,
    @SerializedName("toggle_status") val toggleStatus: Int,
    @SerializedName("locate_toggle_status") val locateToggleStatus: Int,
    @SerializedName("locate_perms_grant_status") val locatePermsGrantStatus: Int,
    @SerializedName("devices") val devices: List<Device>,
    @SerializedName("user_type") val userType: Int = UserType.DRIVER
) {
    /** 扫描到的设备（蓝牙设备或 Wi-Fi 热点）。 */
    class Device(
        @SerializedName("name") val name: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("rssi") val rssi: Int,
        @SerializedName("bond_state") val bondState: Int? = null
    )
}
