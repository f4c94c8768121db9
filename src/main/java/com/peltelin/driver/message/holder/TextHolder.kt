package com.peltelin.driver.message.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.ICardFactory

/** 文本消息卡片 */
class TextHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : MsgCardHolder(itemView, callBack)
