package com.didi.sdk.business.core.home.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogController
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.google.gson.Gson

class HomeCenterDialogDmcMsgReceiver : DmcDiPushListener<HomeCenterDialogMsg> {

    override fun onReceived(dmcMsg: DmcMsg<HomeCenterDialogMsg>) {
        val homeMsg = dmcMsg.payload
        val msgJson = homeMsg?.getMsgJson()
        if (msgJson != null) {
            ApiLogger.getLogger().info(
                "HomeDmcDialogManager -> ",
                "homeCenterDialog dmc msgType = " + getTargetMsgTypes()[0] + ", msgJson = " + msgJson
            )
            HomeCenterDialogController.show(
                parseFromDmcJson(
                    msgJson
                )
            )
        }
    }

    private fun parseFromDmcJson(msgJson: String): HomeCenterDialogModel? {
        return try {
            Gson().fromJson(msgJson, HomeCenterDialogModel::class.java)
        } catch (ex: Throwable) {
            null
        }
    }

    override fun getTargetMsgTypes() = intArrayOf(991003)

}
