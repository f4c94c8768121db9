package com.peltelin.driver.message.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.ICardFactory

/** 图文消息卡片 */
class ImageHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : MsgCardHolder(itemView, callBack)
