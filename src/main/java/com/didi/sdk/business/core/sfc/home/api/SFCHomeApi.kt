package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.core.sfc.home.util.invite.InviteConfirmParams
import com.didi.sdk.business.core.sfc.home.util.invite.InviteOrder
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import okhttp3.Call

/** 顺风车首页的服务端接口。 */
object SFCHomeApi {

    /** 抢被邀请的订单；回调拿到原始返回。 */
    @JvmStatic
    fun striveOrder(order: InviteOrder, callback: NetRequestCallback<*>): Call = send("dStriveOrder", order, callback)

    /** 查询仍在进行的抢单的状态。 */
    @JvmStatic
    fun queryStriveStatus(order: InviteOrder, callback: NetRequestCallback<*>): Call =
        send("dQueryStriveStatus", order, callback)

    fun getSfcIndex(callback: NetRequestCallback<*>): Call = request("dGetSfcIndex", emptyMap(), callback)

    fun getTravelList(callback: NetRequestCallback<*>): Call = request("dGetTravelList", emptyMap(), callback)

    fun getSfcIndexActs(callback: NetRequestCallback<*>): Call = request("dGetSfcIndexActs", emptyMap(), callback)

    fun checkTravelStatus(travelId: String, callback: NetRequestCallback<*>): Call =
        request("dCheckTravelStatus", mapOf("travel_id" to travelId), callback)

    fun publishTravel(params: Map<String, Any?>, callback: NetRequestCallback<*>): Call =
        request("dPublishTravel", params, callback)

    fun getPsgStartTimeDialogInfo(oid: String, callback: NetRequestCallback<*>): Call =
        request("dGetSfcTimePicker", mapOf("oid" to oid), callback)

    fun checkStriveOrder(oid: String, callback: NetRequestCallback<*>): Call =
        request("dCheckStriveOrder", mapOf("oid" to oid), callback)

    fun getBusinessArea(callback: NetRequestCallback<*>): Call = request("dGetBusinessArea", emptyMap(), callback)

    fun getDestCounty(callback: NetRequestCallback<*>): Call = request("dGetDestCounty", emptyMap(), callback)

    /** 某个 tab 的匹配订单列表；params 携带筛选条件（区县或商圈）。 */
    fun getOrderList(api: String, params: Map<String, Any?>, callback: NetRequestCallback<*>): Call =
        request(api, params, callback)

    /** 司机对被邀请订单的确认（出发时间、座位数、车辆）。 */
    fun sendConfirmInfo(oid: String, params: InviteConfirmParams, callback: NetRequestCallback<*>): Call =
        request("dSendConfirmInfo", mapOf(
            "oid" to oid, "city_id" to params.cityId, "line_id" to params.lineId, "start_time_psg" to params.startTimePsg,
            "seat_count" to params.seatCount, "gvid" to params.gvid, "psg_info" to params.psgInfo, "extra_info" to params.extraInfo
        ).filterValues { it != null }, callback)

    private fun request(api: String, params: Map<String, Any?>, callback: NetRequestCallback<*>): Call =
        NetManager.getInstance().execute(
            NetRequest.Builder().url(ApiConfig.getInstance().getBaseUrl()).path(api).addParams(params).build(), callback
        )

    private fun send(api: String, order: InviteOrder, callback: NetRequestCallback<*>): Call =
        NetManager.getInstance().execute(
            NetRequest.Builder().url(ApiConfig.getInstance().getBaseUrl()).path(api)
                .addParam("oid", order.orderId).build(), callback
        )
}
