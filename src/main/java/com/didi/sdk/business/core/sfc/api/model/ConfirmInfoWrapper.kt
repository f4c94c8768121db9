package com.didi.sdk.business.core.sfc.api.model

/** 一个乘客订单的邀请：其 id，以及抢单前司机需确认的内容（车辆、座位数、出发时间）。 */
class ConfirmInfoWrapper(
    val oid: String,
    val broadOrderId: String? = null,
    val cityId: String? = null,
    val lineId: String? = null,
    val psgInfo: String? = null,
    val extraInfo: String? = null,
    /** 可选的司机车辆；为空则不需选车。 */
    val cars: List<Car>? = null,
    /** 可给乘客的座位数；为空则不需选座。 */
    val seats: List<Int>? = null
) : InviteParam() {

    class Car(val name: String?, val gvid: String?)
}
