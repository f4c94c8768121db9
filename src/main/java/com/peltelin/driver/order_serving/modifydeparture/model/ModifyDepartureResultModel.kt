package com.peltelin.driver.order_serving.modifydeparture.model

import com.didi.sdk.foundation.net.BaseNetResponse
import java.io.Serializable

/**
 * 修改后的上车点
 */
class ModifyDepartureResultModel(val data: Data? = null) : BaseNetResponse(), Serializable {

    class Data(
        val orderId: String? = null,
        val lat: Double? = null,
        val lng: Double? = null,
        val addr: String? = null,
        val poiId: String? = null,
        val tts: String? = null
    ) : Serializable
}
