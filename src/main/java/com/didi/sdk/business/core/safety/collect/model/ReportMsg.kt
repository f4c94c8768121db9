package com.didi.sdk.business.core.safety.collect.model

import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.google.gson.annotations.SerializedName

/** One scan's report: what was scanned, the device switches and permissions, and the devices found. */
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
    /** A device seen by the scan (a Bluetooth device or a Wi-Fi access point). */
    class Device(
        @SerializedName("name") val name: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("rssi") val rssi: Int,
        @SerializedName("bond_state") val bondState: Int? = null
    )
}
