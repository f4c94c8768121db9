package com.peltelin.driver.message.holder

import android.view.View
import android.widget.TextView
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.model.MsgItem
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg
import com.peltelin.driver.R

/** 消息卡片：标题和内容；点开未读消息时标为已读，未读数减一 */
abstract class MsgCardHolder(itemView: View, val callBack: ICardFactory.ViewHolderCallBack) : Holder(itemView) {

    override fun bind(msg: MsgItem) {
        itemView.findViewById<TextView>(R.id.hh_msgbox_item_text).text = listOfNotNull(msg.title, msg.content).joinToString("\n")
        itemView.setOnClickListener {
            if (msg.isRead != 1) {
                msg.isRead = 1
                callBack.updateMsgCount(UnReadMsgCountChangedMsg(-1))
            }
        }
    }
}
