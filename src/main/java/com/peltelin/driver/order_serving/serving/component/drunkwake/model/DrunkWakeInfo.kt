package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 醉酒乘客唤醒提醒
 */
class DrunkWakeInfo(val data: Data? = null) : BaseNetResponse() {

    class Data(
        val title: String? = null,
        val content: String? = null
    )
}
