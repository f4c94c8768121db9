package com.didi.sdk.business.core.hotmap.mode

/** The hot map's bottom panel: its rows, each of a [IMultiItemType.type] with its data. */
class KFPanelInfo {

    interface IMultiItemType {
        val type: Int
        val data: Any?
    }

    /** One row of the panel. */
    class Item(override val type: Int, override val data: Any?) : IMultiItemType

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_RECOMMEND = 2
        const val TYPE_REWARD_RECOMMEND = 3
        const val TYPE_BROADCAST = 4
    }
}
