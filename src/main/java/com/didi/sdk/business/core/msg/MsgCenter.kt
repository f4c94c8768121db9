package com.didi.sdk.business.core.msg

import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig

/** 应用的消息中心：宿主启动时构建的配置，以及由卡片改变的未读数。 */
object MsgCenter {

    @Volatile
    var config: MsgCenterConfig? = null
        private set

    @Volatile
    var unReadCount = 0

    @JvmStatic
    fun init(config: MsgCenterConfig) {
        this.config = config
    }
}
