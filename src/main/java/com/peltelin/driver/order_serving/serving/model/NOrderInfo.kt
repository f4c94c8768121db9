package com.peltelin.driver.order_serving.serving.model

import java.io.Serializable

/**
 * 服务中订单信息
 */
class NOrderInfo : Serializable {

    var mOrderId: String = ""

    var mStatus: Int = STATUS_PICK_UP

    /** 司机已点击到达上车点 */
    var mArrived: Boolean = false

    var isFinished: Boolean = false

    var mRecordInfo: RecordInfo? = null

    var mFromLat: Double = 0.0
    var mFromLng: Double = 0.0
    var mFromAddr: String? = null
    var mFromPoiId: String? = null

    var mToLat: Double = 0.0
    var mToLng: Double = 0.0

    /** 实时计费序列 (plutus data) */
    var mRealtimeFee: String? = null

    val status: Int
        get() = mStatus

    fun isServing(): Boolean = !isFinished && mStatus == STATUS_SERVING

    fun isArrivedAppoint(): Boolean = !isFinished && mStatus == STATUS_PICK_UP && mArrived

    fun canApplyArrived(): Boolean = !isFinished && mStatus == STATUS_PICK_UP

    class RecordInfo : Serializable {
        var flag: Int? = null
    }

    companion object {
        /** 接乘客（前往上车点、到达等待） */
        const val STATUS_PICK_UP = 1

        /** 服务中（已开始计费） */
        const val STATUS_SERVING = 4

        /** 已结束 */
        const val STATUS_FINISHED = 5
    }
}
