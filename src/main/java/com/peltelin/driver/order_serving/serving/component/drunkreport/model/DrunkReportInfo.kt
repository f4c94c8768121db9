package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * 醉酒乘客上报问题
 */
class DrunkReportInfo(val data: Data? = null) : BaseNetResponse() {

    class Data(
        @SerializedName("question_id") val questionId: String? = null,
        val title: String? = null
    )
}
