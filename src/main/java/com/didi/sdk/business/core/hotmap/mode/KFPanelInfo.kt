package com.didi.sdk.business.core.hotmap.mode

/** 热力图底部面板：各行，每行有其 [IMultiItemType.type] 和数据。 */
class KFPanelInfo {

    interface IMultiItemType {
        val type: Int
        val data: Any?
    }

    /** 面板的一行。 */
    class Item(override val type: Int, override val data: Any?) : IMultiItemType

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_RECOMMEND = 2
        const val TYPE_REWARD_RECOMMEND = 3
        const val TYPE_BROADCAST = 4
    }
}
