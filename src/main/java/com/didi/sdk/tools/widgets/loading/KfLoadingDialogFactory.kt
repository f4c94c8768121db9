package com.didi.sdk.tools.widgets.loading

import android.content.Context
import android.view.View

/**
 * loading 对话框内容的创建者, 内容中 id 为 R.id.kf_loading_msg 的 TextView 显示文案
 */
interface KfLoadingDialogFactory {
    fun createContentView(context: Context): View
}
