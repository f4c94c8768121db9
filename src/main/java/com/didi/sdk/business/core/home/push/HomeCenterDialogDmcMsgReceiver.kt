/*
 * Handles DMC push messages of the single type listed in getTargetMsgTypes. It parses the message
 * body's JSON into a HomeCenterDialogModel with Gson and hands the result to
 * HomeCenterDialogController.show. A message whose body or JSON is null is ignored.
 */
package com.didi.sdk.business.core.home.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogController
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.google.gson.Gson

class HomeCenterDialogDmcMsgReceiver : DmcDiPushListener<HomeCenterDialogMsg> {

    override fun onReceived(dmcMsg: DmcMessage<HomeCenterDialogMsg>) {
        val homeMsg = dmcMsg.body
        val msgJson = homeMsg?.getMsgJson()
        if (msgJson != null) {
            ApiLogger.getInstance().info(
                "HomeDmcDialogManager -> ",
                "homeCenterDialog dmc msgType = " + getTargetMsgTypes()[0] + ", msgJson = " + msgJson
            )
            // If parsing fails, a null model is still passed to show.
            HomeCenterDialogController.show(
                parseFromDmcJson(
                    msgJson
                )
            )
        }
    }

    /**
     * Any Throwable from Gson, such as malformed JSON, is caught here and turned into null.
     */
    private fun parseFromDmcJson(msgJson: String): HomeCenterDialogModel? {
        return try {
            Gson().fromJson(msgJson, HomeCenterDialogModel::class.java)
        } catch (ex: Throwable) {
            null
        }
    }

    override fun getTargetMsgTypes() = intArrayOf(991003)

}
