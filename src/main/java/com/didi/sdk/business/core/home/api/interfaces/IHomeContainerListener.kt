package com.didi.sdk.business.core.home.api.interfaces

interface IHomeContainerListener {
    fun onTitleBarHeightChanged(titleBarHeight: Int)
}
