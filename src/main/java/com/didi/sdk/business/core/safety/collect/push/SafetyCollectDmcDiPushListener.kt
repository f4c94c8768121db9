package com.didi.sdk.business.core.safety.collect.push

import android.util.Log
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

internal class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991006)
    }

    override fun onReceived(dmcMsg: DmcMsg<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.data.backParams}")
        SafetyCollectManager.startCollect(dmcMsg.data.backParams ?: "")
    }
}
