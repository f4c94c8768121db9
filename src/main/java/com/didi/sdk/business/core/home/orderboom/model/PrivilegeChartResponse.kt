package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** dOrderBoom 的返回：司机的爆单权益图表。 */
class PrivilegeChartResponse : BaseNetResponse() {
    var data: PrivilegeChartData? = null

    /** 图表：每个爆单时段一项。 */
    class PrivilegeChartData(val boomList: List<BoomItem>? = null) {

        /** 爆单时段：日期和时间范围（权益列表按此请求）及其标签。 */
        class BoomItem(val boomDate: String = "", val boomRange: String = "", val text: String? = null)
    }
}
