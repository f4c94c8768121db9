package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.model.InterceptDialogModel

/** Shows an intercept dialog on the top screen; each button press goes to the model's action listener. */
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
