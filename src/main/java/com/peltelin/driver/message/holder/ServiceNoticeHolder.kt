package com.peltelin.driver.message.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.ICardFactory

/** 服务通知消息卡片 */
class ServiceNoticeHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : MsgCardHolder(itemView, callBack)
