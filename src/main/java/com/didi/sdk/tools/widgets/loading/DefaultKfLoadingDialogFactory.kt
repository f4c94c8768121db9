package com.didi.sdk.tools.widgets.loading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.tools.widgets.R

/**
 * 默认 loading 内容: 转圈加文案
 */
class DefaultKfLoadingDialogFactory : KfLoadingDialogFactory {
    override fun createContentView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.kf_loading_dialog, null)
}
