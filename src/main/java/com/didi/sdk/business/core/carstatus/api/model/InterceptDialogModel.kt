package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.api.DialogServiceProvider

/** 待展示的拦截弹窗，及其按钮动作的接收方（拦截类型、按钮类型、按钮 url）。 */
class InterceptDialogModel private constructor(
    val interceptModel: InterceptModel,
    val actionListener: ((apiCode: Int, dialogId: Int, data: String?) -> Unit)?
) {

    val dialogInfo: DialogServiceProvider.DialogInfo?
        get() = interceptModel.dialogInfo

    class Builder {
        private var actionListener: ((Int, Int, String?) -> Unit)? = null

        fun setActionListener(listener: (apiCode: Int, dialogId: Int, data: String?) -> Unit) =
            apply { actionListener = listener }

        fun build(model: InterceptModel) = InterceptDialogModel(model, actionListener)
    }
}
