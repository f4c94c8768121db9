package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.model.InterceptDialogModel

/** 在顶层页面上展示拦截弹窗；每次按钮点击交给 model 的 action 监听。 */
class InterceptDialogManager private constructor() {

    companion object {
        @JvmStatic
        val instance = InterceptDialogManager()
    }

    fun show(model: InterceptDialogModel): Boolean {
        val info = model.dialogInfo ?: return false
        val activity = ActivityStackManager.getInstance().topActivity ?: return false
        val listener = DialogServiceProvider.OnButtonClickListener { _, button, _ ->
            model.actionListener?.invoke(model.interceptModel.type, button.type, button.callbackUrl)
        }
        return DialogManager.getInstance().showDialog(activity, info, listener)
    }
}
