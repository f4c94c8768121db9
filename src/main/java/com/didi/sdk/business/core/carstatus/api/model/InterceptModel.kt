package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.google.gson.annotations.SerializedName

/**
 * An intercept the server answers: 1/2/3 dialog, 4 open [OtherData.interruptUrl], 5 face verification,
 * 7 notification helper. A dialog may carry the content shown after it ([getNextContent]).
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

    /** Shows [content] as the dialog from now on. */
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
