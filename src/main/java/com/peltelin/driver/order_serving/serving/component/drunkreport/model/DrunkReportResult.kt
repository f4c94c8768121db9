package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 醉酒乘客上报结果
 */
class DrunkReportResult(val data: Data? = null) : BaseNetResponse() {

    class Data(val text: String? = null)
}
