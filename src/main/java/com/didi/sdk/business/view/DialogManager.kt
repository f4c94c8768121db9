package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 在页面的 FragmentManager 上显示应用的 DialogFragment；页面已销毁或
 * 状态已保存时不显示。
 */
class DialogManager private constructor() {

    companion object {
        private val INSTANCE = DialogManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    /** 以类名为 tag 显示 [dialog]；返回是否已显示。[priority]：调用方传 0。 */
    fun show(fragmentManager: FragmentManager?, dialog: DialogFragment, priority: Int): Boolean {
        if (fragmentManager == null || fragmentManager.isDestroyed || fragmentManager.isStateSaved) {
            return false
        }
        dialog.show(fragmentManager, dialog.javaClass.name)
        return true
    }
}
