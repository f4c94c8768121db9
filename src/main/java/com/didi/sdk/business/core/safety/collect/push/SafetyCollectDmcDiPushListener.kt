/*
 * Listens for push messages carrying a collect command and passes each command's backParams on to
 * start safety collection.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

internal class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {
    override fun getTargetMsgTypes(): IntArray {
        // The one message type code this listener declares as its target.
        return intArrayOf(991006)
    }

    override fun onReceived(dmcMsg: DmcMessage<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.body.backParams}")
        // A null backParams becomes an empty string, so startCollect always receives a non-null
        // argument.
        SafetyCollectManager.startCollect(dmcMsg.body.backParams ?: "")
    }
}
