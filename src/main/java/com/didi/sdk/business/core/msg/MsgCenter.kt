package com.didi.sdk.business.core.msg

import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig

/** The app's message centre: the config the host builds at start-up, and the unread count its cards change. */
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
