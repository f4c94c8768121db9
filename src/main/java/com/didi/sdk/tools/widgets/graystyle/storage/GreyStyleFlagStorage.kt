package com.didi.sdk.tools.widgets.graystyle.storage

import android.content.Context

/**
 * 接入口: 置灰开关的本地存储 (SharedPreferences), 下次启动时生效
 */
open class GreyStyleFlagStorage(context: Context) {

    private val sp = context.getSharedPreferences("grey_style", Context.MODE_PRIVATE)

    open fun getGreyFlag(): Boolean = sp.getBoolean(KEY_GREY_FLAG, false)

    open fun saveGreyFlag(flag: Boolean) {
        sp.edit().putBoolean(KEY_GREY_FLAG, flag).apply()
    }

    private companion object {
        const val KEY_GREY_FLAG = "grey_flag"
    }
}
