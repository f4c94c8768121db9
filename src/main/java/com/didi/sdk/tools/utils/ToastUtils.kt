package com.didi.sdk.tools.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    /**
     * 短时 toast, 文案为空时不显示
     */
    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
