package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GreyStyleStrategy {

    /// 开启灰度style
    fun apply(app: Application)

}
