package com.peltelin.driver.message.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.ICardFactory

/** 广播消息卡片 */
class SpeakerHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : MsgCardHolder(itemView, callBack)
