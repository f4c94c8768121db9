package com.didi.sdk.business.core.carstatus.intercept

import android.os.Bundle
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment.DialogConfig.Builder as ButtonBuilder

internal class OrderBoomBackPressListener(private val buttonBuilder: ButtonBuilder,
                                        private val dialog: OrderBoomInterceptDialog) : () -> Boolean {
    override fun invoke(): Boolean {
        return performBoomAction()
    }

    fun performBoomAction():Boolean {
        if (OrderBoomInterceptDialog.listener != null && !buttonBuilder.isCancelable) {
            OrderBoomInterceptDialog.listener?.onButtonClick(1, Bundle())
            OrderBoomInterceptDialog.closeDialog(dialog)
            return true
        }
        return false
    }
}
