package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.google.gson.annotations.SerializedName

/** 派单 DMC 消息及其携带的内容。 */
class DispatchDmcData {

    /** 消息体：异常信息，JSON 文本。 */
    class Data(@SerializedName("exceptionInfo") val exceptionInfo: String?)

    /** 异常信息：告知司机的弹窗。 */
    class ExceptionInfo(@SerializedName("hookInfo") val hookInfo: DialogServiceProvider.DialogInfo?)

    /** 红包弹窗。 */
    class PopInfo(@SerializedName("content") val content: String?)
}
