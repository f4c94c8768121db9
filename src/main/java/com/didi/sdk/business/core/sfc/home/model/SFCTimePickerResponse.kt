package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** dGetSfcTimePicker 的返回：乘客可接受的出发时间及出发时间范围。 */
class SFCTimePickerResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("time_list")
        var timeList: List<Long>? = null

        @SerializedName("departure_range")
        var departureRange: Range? = null

        @SerializedName("time_picker_info")
        var timePickerInfo: PickerInfo? = null
    }

    class Range {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("start")
        var start: Long? = null
    }

    class PickerInfo {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("hint")
        var hint: String? = null
    }
}
