/*
 * Groups the integer holder-type codes for custom cards, 0 through 3, in an annotation class's
 * companion object.
 */
package com.didi.sdk.business.core.msg.api.config

//自定义卡片HolderType规范常量
annotation class CardViewType {
    companion object {
        //广播
        const val HOLDER_TYPE_BROADCAST = 0
        //图文
        const val HOLDER_TYPE_PIC = 1
        //服务通知
        const val HOLDER_TYPE_SERVICE_NOTICE = 2
        // 文本
        const val HOLDER_TYPE_TEXT = 3
    }
}
