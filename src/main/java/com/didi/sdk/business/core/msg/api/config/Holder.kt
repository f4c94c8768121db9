package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.api.model.MsgItem

/** 消息卡片的 view holder，由 [ICardFactory] 创建。 */
abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** 在卡片中展示 [msg]。 */
    open fun bind(msg: MsgItem) {}
}
