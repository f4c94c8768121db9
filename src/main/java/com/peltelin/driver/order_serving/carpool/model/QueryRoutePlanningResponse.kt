package com.peltelin.driver.order_serving.carpool.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 拼车路线规划
 */
class QueryRoutePlanningResponse(val data: Data? = null) : BaseNetResponse() {

    class Data(val list: List<NRoutePlanData>? = null)
}
