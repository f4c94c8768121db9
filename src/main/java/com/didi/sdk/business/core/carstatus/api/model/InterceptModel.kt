package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.google.gson.annotations.SerializedName

/**
 * 服务端返回的拦截：1/2/3 弹窗，4 打开 [OtherData.interruptUrl]，5 人脸识别，
 * 7 通知助手。弹窗可携带其后展示的内容（[getNextContent]）。
 */
class InterceptModel {

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("dialog_info")
    var dialogInfo: DialogServiceProvider.DialogInfo? = null

    @SerializedName("next_content")
    private var nextContent: DialogServiceProvider.DialogInfo? = null

    @SerializedName("other_data")
    var otherData: OtherData? = null

    /** 此后以 [content] 作为弹窗内容。 */
    fun setContent(content: DialogServiceProvider.DialogInfo?) {
        dialogInfo = content
    }

    fun getNextContent(): DialogServiceProvider.DialogInfo? = nextContent

    class OtherData {
        @SerializedName("biz_code")
        var bizCode: Int = 0

        @SerializedName("face_session")
        var faceSession: String? = null

        @SerializedName("interrupt_url")
        var interruptUrl: String? = null
    }
}
