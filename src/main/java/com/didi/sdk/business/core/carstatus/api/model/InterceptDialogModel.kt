package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.api.DialogServiceProvider

/** An intercept dialog to show, and who hears its button actions (intercept type, button type, button url). */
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
