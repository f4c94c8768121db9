/*
 * Handles DMC pushes of type 991008 that ask for a common dialog. It logs the body, then drops the
 * message unless a body, a cached current order and a matching push order id are all present. For
 * the pick-up scene, the order must also report isArrivedAppoint() as true, and the embedded JSON
 * must parse into an InterceptModel before ArrivedInterceptUtil shows the dialog.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.tools.utils.StringUtils
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil

class CommonDialogDmcMsgReceiver : DmcDiPushListener<CommonDialogDmcResultMsg> {

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991008)

    override fun onReceived(dmcMsg: DmcMessage<CommonDialogDmcResultMsg>) {
        ApiLogger.getInstance().commonDebug(
            "CommonDialogDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.body}"
        )

        val data = dmcMsg.body ?: return
        val order = OrderCache.getInstance().getOrderInfo() ?: return

        val currentOrderId = order.mOrderId
        val pushOrderId = data.orderId
        // This is a substring match, so a push id such as "12,34" is accepted when the current
        // order id is "34"; a null or empty push id is rejected first.
        if (StringUtils.isEmpty(pushOrderId) || !pushOrderId.contains(currentOrderId)) return

        // Only SCENE_TYPE_PICK_UP is handled; any other type leaves the message without effect.
        when (data.type) {
            CommonDialogShowSceneType.SCENE_TYPE_PICK_UP -> {
                if (!order.isArrivedAppoint()) return

                val interceptModel = parseFromPushMsg(data.json) ?: return
                ArrivedInterceptUtil.showPickupCommonDialog(interceptModel)
            }
        }
    }

    private fun parseFromPushMsg(json: String?): InterceptModel? {
        // Empty JSON returns null without calling Gson, and parse errors also give null; either
        // way the caller returns early.
        if (StringUtils.isEmpty(json)) return null
        return try {
            Gson().fromJson(json, InterceptModel::class.java)
        } catch (e: Throwable) {
            null
        }
    }

}
