package com.peltelin.driver.message

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.core.msg.MsgCenter
import com.didi.sdk.business.core.msg.api.config.IMsgData
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.business.core.msg.api.config.MsgTracker
import com.didi.sdk.business.core.msg.api.model.MsgItem
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.business.core.msg.util.HHMsgOmegaUtil
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType

/** 消息盒子：把应用的消息数据（服务端分页）、卡片和统计交给消息中心 */
object MsgCenterInitHelper {

    private const val PAGE = "msg_box"

    private val msgData = object : IMsgData {
        override fun createData(tabType: Int, pageNo: Int, pageSize: Int, callback: NetRequestCallback<PagerInfo>) {
            NetManager.getInstance().execute(
                NetRequest.Builder().url(ApiConfig.getInstance().baseUrl).path("dGetMsgList").method(NetRequestType.POST)
                    .addParam("tab_type", tabType).addParam("page_no", pageNo).addParam("page_size", pageSize).build(),
                callback
            )
        }
    }

    private val tracker = object : MsgTracker.ITrackerDelegate {
        override fun onItemShow(msg: MsgItem) = HHMsgOmegaUtil.hh_msg_item_sw(PAGE, msg.statisticsContent)
    }

    @JvmStatic
    fun init() {
        MsgCenter.init(MsgCenterConfig.build { msgData(msgData); cardFactory(HHCardFactory()); tracker(tracker) })
    }
}
