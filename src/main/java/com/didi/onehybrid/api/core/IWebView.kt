package com.didi.onehybrid.api.core

import android.view.View

interface IWebView {
    fun getView(): View
}
