package com.facebook.drn.api

import android.content.Context
import android.view.View

public interface ErrorViewDelegate {

    /**
     * @param context 上下文
     * @param onClick 点击回调
     * @return 错误视图
     */
    public fun createContentView(context: Context, onClick: () -> Any): View
}
