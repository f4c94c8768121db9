package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback

interface IMsgData {
    /**
     * 提供的消息数据接口
     * @param tabType Tab类型
     * @param pageNo 页码
     * @param pageSize 每页多少条数据
     */
    fun createData(tabType: Int, pageNo: Int, pageSize: Int,callback:NetRequestCallback<PagerInfo>)
}
