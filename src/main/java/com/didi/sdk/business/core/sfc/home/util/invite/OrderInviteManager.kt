package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.api.interfaces.IOnInviteResultListener
import com.didi.sdk.business.core.sfc.api.interfaces.IOrderInviteManager
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfoWrapper
import com.didi.sdk.business.core.sfc.api.model.InviteParam
import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import com.didi.sdk.business.core.sfc.home.model.SFCInviteOrderStriveResult
import com.didi.sdk.business.core.sfc.home.widget.SFCTravelConfirmDialog
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 订单邀约：确认车辆座位 → 选出发时间 → 提交确认信息 → 抢单
 */
object OrderInviteManager : IOrderInviteManager {

    interface CarSeatCallback {
        fun onResult(oid: String, success: Boolean, errMsg: String? = null)
    }

    private const val TAG = "InviteTravelManager"
    private val scope = MainScope()
    private val listeners = CopyOnWriteArrayList<IOnInviteResultListener>()
    private val striver = InviteOrderStriver()
    private var inviting: ConfirmInfoWrapper? = null
    private var inviteListener: IOnInviteResultListener? = null

    private val resultCallback = object : CarSeatCallback {
        override fun onResult(oid: String, success: Boolean, errMsg: String?) {
            ApiLogger.getInstance().info(TAG, "invite $oid result: $success $errMsg")
            if (!success) {
                if (!errMsg.isNullOrEmpty()) LogMessageAction(errMsg).invoke()
                finish(false)
            }
        }
    }

    override fun inviteAndJumpTravelDetail(param: InviteParam?, listener: IOnInviteResultListener?) {
        val info = param as? ConfirmInfoWrapper ?: return
        inviting = info
        inviteListener = listener
        if (info.seats.isNullOrEmpty()) {
            confirmCarAndSeat(info, info.cars?.firstOrNull()?.name, null, resultCallback)
        } else {
            SFCTravelConfirmDialog.show(info, CarSeatConfirmListener(info, resultCallback))
        }
    }

    override fun registerInviteResultListener(listener: IOnInviteResultListener) {
        listeners.addIfAbsent(listener)
    }

    override fun unregisterInviteResultListener(listener: IOnInviteResultListener) {
        listeners.remove(listener)
    }

    /** 已选好车辆和座位：请求乘客的出发时间，再由司机选择其一。 */
    fun confirmCarAndSeat(confirmInfo: ConfirmInfoWrapper, carName: String?, seatCount: Int?, callback: CarSeatCallback) {
        val gvid = confirmInfo.cars?.firstOrNull { it.name == carName }?.gvid
        BusinessApi.getInstance().showLoading()
        scope.launch(block = PsgStartTimeRequest(confirmInfo.oid, DepartureRangeHandler(callback, confirmInfo.oid, confirmInfo, seatCount, gvid)))
    }

    /** 发送司机的确认内容；服务端收到后抢单。 */
    fun sendConfirmInfo(params: InviteConfirmParams) {
        val info = inviting ?: return
        SFCHomeApi.sendConfirmInfo(info.oid, params, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                if (response?.errno == 0) {
                    striver.startStrive(InviteOrder(info.oid, info.broadOrderId), InviteStriveCallback())
                } else {
                    resultCallback.onResult(info.oid, false, response?.errmsg)
                }
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                resultCallback.onResult(info.oid, false, response?.errmsg)
            }
        })
    }

    fun handleStriveSuccess(orderId: String?) {
        ApiLogger.getInstance().info(TAG, "invite strive succeed: $orderId")
        striver.stopStrive()
        finish(true)
    }

    fun handleStriveResult(result: SFCInviteOrderStriveResult?) {
        striver.stopStrive()
        resultCallback.onResult(result?.orderID ?: inviting?.oid ?: "", false, result?.errmsg)
    }

    private fun finish(success: Boolean) {
        val all = listOfNotNull(inviteListener) + listeners
        inviting = null
        inviteListener = null
        all.forEach { if (success) it.onInviteFinish() else it.onInviteError() }
    }
}
